package o;

/**
 * Each element is a constant, a nonResidue and one coefficient. isZero() and a zero constant are
 * special-cased in every operation.
 */
public class ExtensionField
  extends FieldElement.Base
{
  ExtensionField(Field field, Coefficient constant, Coefficient nonResidue)
  {
    super(field, constant, nonResidue);
  }
  
  ExtensionField(Field field, Coefficient constant, Coefficient nonResidue, Coefficient[] coefficients)
  {
    super(field, constant, nonResidue, coefficients);
  }
  
  @Override
  protected FieldElement createInstance()
  {
    // The new instance is built with no field.
    return new ExtensionField(null, getNonResidue(), getBase());
  }
  
  @Override
  public Coefficient norm()
  {
    Coefficient ownConstant = constant;
    Coefficient ownNonResidue = nonResidue;
    // A zero element or zero constant returns nonResidue directly, with no division.
    if ((isZero()) || (ownConstant.isZero())) {
      return ownNonResidue;
    }
    // The result is (nonResidue + constant) * constant, divided by the coefficient unless that
    // coefficient is one.
    Coefficient result = ownNonResidue.add(ownConstant).multiply(ownConstant);
    Coefficient ownCoefficient = coefficients[0];
    if (!ownCoefficient.isOne()) {
      result = result.divide(ownCoefficient);
    }
    return result;
  }
  
  @Override
  public FieldElement subtract(FieldElement other)
  {
    // Zero on the left returns other itself. Zero on the right returns negate() of this.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return negate();
    }
    Field currentField = getField();
    Coefficient ownConstant = constant;
    if (ownConstant.isZero()) {
      return other;
    }
    Coefficient otherConstant = other.getConstant();
    Coefficient otherCoefficient = other.getCoefficient(0);
    // The inline formula below assumes other has a non-zero constant and a coefficient of one.
    // Otherwise the general negate-then-multiply path is used.
    if ((otherConstant.isZero()) || (!otherCoefficient.isOne())) {
      return negate().multiply(other);
    }
    Coefficient ownNonResidue = nonResidue;
    Coefficient ownCoefficient = coefficients[0];
    Coefficient otherTrace = other.getTrace();
    // The nonResidue and coefficient inverses are taken unchecked, so both must be invertible.
    Coefficient constantInverse = ownConstant.inverse();
    Coefficient nonResidueInverse = ownNonResidue.inverse();
    Coefficient coefficientInverse = ownCoefficient.inverse();
    Coefficient product = ownNonResidue.multiply(ownCoefficient);
    Coefficient sum = coefficientInverse.add(nonResidueInverse).add(product);
    Coefficient numerator = otherTrace.multiply(coefficientInverse).add(nonResidueInverse).multiplyAdd(sum, constantInverse, coefficientInverse);
    Coefficient scaledConstant = otherConstant.multiply(coefficientInverse);
    Coefficient denominator = scaledConstant.add(sum).inverse();
    // A zero denominator has no regular result. With a zero numerator too it gives other negated,
    // otherwise the field's zero.
    if (denominator.isZero())
    {
      if (numerator.isZero()) {
        return other.negate();
      }
      return currentField.zero();
    }
    // A zero numerator gives an element whose nonResidue is the field's one constant, with no
    // coefficients passed.
    if (numerator.isZero()) {
      return new ExtensionField(currentField, numerator, currentField.one().getConstant());
    }
    Coefficient resultConstant = numerator.inverse().multiply(scaledConstant);
    Coefficient resultCoefficient = numerator.multiply(denominator).multiply(coefficientInverse);
    Coefficient resultNonResidue = numerator.add(denominator).inverse().multiplyAdd(sum, otherTrace.increment(), resultCoefficient);
    Coefficient[] resultCoefficients = new Coefficient[1];
    resultCoefficients[0] = resultCoefficient;
    return new ExtensionField(currentField, resultConstant, resultNonResidue, resultCoefficients);
  }
  
  @Override
  public FieldElement multiply(FieldElement other)
  {
    // Zero acts as identity: either operand being zero returns the other unchanged.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }
    Field currentField = getField();
    Coefficient ownConstant = constant;
    Coefficient otherConstant = other.getConstant();
    // If both constants are zero the result is the field's zero. Otherwise the operands are
    // swapped so the side with the non-zero constant leads.
    if (ownConstant.isZero())
    {
      if (otherConstant.isZero()) {
        return currentField.zero();
      }
      return other.multiply(this);
    }
    Coefficient ownNonResidue = nonResidue;
    Coefficient ownCoefficient = coefficients[0];
    Coefficient otherTrace = other.getTrace();
    Coefficient otherCoefficient = other.getCoefficient(0);
    boolean ownCoefficientIsOne = ownCoefficient.isOne();
    Coefficient scaledOtherConstant;
    Coefficient scaledOtherTrace;
    // Cross-scaling by the other side's coefficient puts both operands on a common coefficient
    // with no inverse. Each multiply is skipped when its coefficient is one.
    if (!ownCoefficientIsOne)
    {
      scaledOtherConstant = otherConstant.multiply(ownCoefficient);
      scaledOtherTrace = otherTrace.multiply(ownCoefficient);
    }
    else
    {
      scaledOtherConstant = otherConstant;
      scaledOtherTrace = otherTrace;
    }
    boolean otherCoefficientIsOne = otherCoefficient.isOne();
    Coefficient scaledNonResidue;
    if (!otherCoefficientIsOne)
    {
      // ownConstant is overwritten here, so scaledSum below uses the scaled constant.
      ownConstant = ownConstant.multiply(otherCoefficient);
      scaledNonResidue = ownNonResidue.multiply(otherCoefficient);
    }
    else
    {
      scaledNonResidue = ownNonResidue;
    }
    Coefficient nonResidueSum = scaledNonResidue.add(scaledOtherTrace);
    Coefficient constantSum = ownConstant.add(scaledOtherConstant);
    // If the scaled constants cancel, matching nonResidues give negate(). Otherwise the result is
    // the field's zero.
    if (constantSum.isZero())
    {
      if (nonResidueSum.isZero()) {
        return negate();
      }
      return currentField.zero();
    }
    Coefficient resultConstant;
    Coefficient resultNonResidue;
    Coefficient resultCoefficient;
    // When other's constant is zero, this element's normalized affine values are used instead of
    // the cross-scaled sums. affineX must be non-zero for the division.
    if (otherConstant.isZero())
    {
      FieldElement normalizedPoint = normalized();
      Coefficient affineX = normalizedPoint.getAffineX();
      Coefficient affineNorm = normalizedPoint.norm();
      Coefficient ratio = affineNorm.add(otherTrace).divide(affineX);
      resultConstant = ratio.inverse().add(ratio).add(affineX).increment();
      // A zero result constant takes the same fallback shape every operation here uses: the
      // field's one constant as nonResidue.
      if (resultConstant.isZero()) {
        return new ExtensionField(currentField, resultConstant, currentField.one().getConstant());
      }
      resultNonResidue = ratio.multiply(affineX.add(resultConstant)).add(resultConstant).add(affineNorm).divide(resultConstant).add(resultConstant);
      // The result coefficient is always one in this branch.
      resultCoefficient = currentField.element(Constants.ONE);
    }
    else
    {
      Coefficient constantSumInverse = constantSum.inverse();
      Coefficient scaledSum = nonResidueSum.multiply(ownConstant);
      Coefficient scaledOtherSum = nonResidueSum.multiply(scaledOtherConstant);
      resultConstant = scaledSum.multiply(scaledOtherSum);
      if (resultConstant.isZero()) {
        return new ExtensionField(currentField, resultConstant, currentField.one().getConstant());
      }
      Coefficient scaledProduct = nonResidueSum.multiply(constantSumInverse);
      if (!otherCoefficientIsOne) {
        scaledProduct = scaledProduct.multiply(otherCoefficient);
      }
      resultNonResidue = scaledOtherSum.add(constantSumInverse).addProduct(scaledProduct, ownNonResidue.add(ownCoefficient));
      // The coefficient is scaled by this element's coefficient unless it is one.
      resultCoefficient = !ownCoefficientIsOne ? scaledProduct.multiply(ownCoefficient) : scaledProduct;
    }
    return new ExtensionField(currentField, resultConstant, resultNonResidue, new Coefficient[] { resultCoefficient });
  }
  
  @Override
  public FieldElement negate()
  {
    // Zero comes back as the same instance. A zero constant returns the field's zero, not this.
    if (isZero()) {
      return this;
    }
    Field currentField = getField();
    Coefficient ownConstant = constant;
    if (ownConstant.isZero()) {
      return currentField.zero();
    }
    Coefficient ownNonResidue = nonResidue;
    Coefficient ownCoefficient = coefficients[0];
    boolean coefficientIsOne = ownCoefficient.isOne();
    Coefficient scaledNonResidue;
    if (coefficientIsOne) {
      scaledNonResidue = ownNonResidue;
    } else {
      scaledNonResidue = ownNonResidue.multiply(ownCoefficient);
    }
    Coefficient coefficientInverse;
    // A coefficient of one is its own inverse, so no inversion is done.
    if (coefficientIsOne) {
      coefficientInverse = ownCoefficient;
    } else {
      coefficientInverse = ownCoefficient.inverse();
    }
    // nonResidue is inverted unchecked and must be invertible.
    Coefficient sum = ownNonResidue.inverse().add(scaledNonResidue).add(coefficientInverse);
    if (sum.isZero()) {
      return new ExtensionField(currentField, sum, currentField.one().getConstant());
    }
    Coefficient resultConstant = sum.inverse();
    Coefficient resultCoefficient;
    if (coefficientIsOne) {
      resultCoefficient = sum;
    } else {
      resultCoefficient = sum.multiply(coefficientInverse);
    }
    Coefficient resultNonResidue = (!coefficientIsOne ? ownConstant.multiply(ownCoefficient) : ownConstant).addProduct(sum, scaledNonResidue).add(resultConstant).add(resultCoefficient);
    return new ExtensionField(currentField, resultConstant, resultNonResidue, new Coefficient[] { resultCoefficient });
  }
  
  @Override
  public FieldElement opposite()
  {
    // Zero and zero-constant elements return this. Otherwise only nonResidue changes, gaining the
    // coefficient once.
    if (isZero()) {
      return this;
    }
    Coefficient ownConstant = constant;
    if (ownConstant.isZero()) {
      return this;
    }
    Coefficient ownNonResidue = nonResidue;
    Coefficient ownCoefficient = coefficients[0];
    Field ownerField = field;
    Coefficient resultNonResidue = ownNonResidue.add(ownCoefficient);
    return new ExtensionField(ownerField, ownConstant, resultNonResidue, new Coefficient[] { ownCoefficient });
  }
  
  @Override
  protected boolean isSquare()
  {
    // A zero constant is never square. Otherwise the result is true exactly when trace and
    // constant differ in parity.
    Coefficient ownConstant = getConstant();
    if (ownConstant.isZero()) {
      return false;
    }
    boolean result;
    if (getTrace().isOdd() != ownConstant.isOdd()) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }
}
