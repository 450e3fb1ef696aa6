/*
 * Does point arithmetic on a binary-field elliptic curve in projective form, with one extra z
 * coordinate kept in zs[0]. The stored y is not the affine y: getYCoord gets that back as (y +
 * x)·x, divided by z when z is not one. The point whose x is zero is handled on its own path: it
 * is its own negative, it doubles to infinity, and any sum or double that lands on it is built as
 * (0, √b). add, twice and twicePlus work on z-scaled values, and only the branch of add for an
 * x-zero operand normalizes and divides.
 */
package o;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class ExtensionField
  extends ECPoint.AbstractF2m
{
  ExtensionField(ECCurve field, ECFieldElement constant, ECFieldElement nonResidue)
  {
    super(field, constant, nonResidue);
  }
  
  ExtensionField(ECCurve field, ECFieldElement constant, ECFieldElement nonResidue, ECFieldElement[] coefficients)
  {
    super(field, constant, nonResidue, coefficients);
  }
  
  /**
   * Copies the affine x and y into a new point that has a null curve and no z array.
   */
  @Override
  protected ECPoint detach()
  {
    return new ExtensionField(null, getAffineXCoord(), getAffineYCoord());
  }
  
  @Override
  public ECFieldElement getYCoord()
  {
    ECFieldElement ownConstant = x;
    ECFieldElement ownNonResidue = y;
    // Infinity and the x-zero point hold the affine y directly, so y is returned as it is; for (0,
    // √b) the result is √b.
    if ((isInfinity()) || (ownConstant.isZero())) {
      return ownNonResidue;
    }
    ECFieldElement result = ownNonResidue.add(ownConstant).multiply(ownConstant);
    ECFieldElement ownCoefficient = zs[0];
    // The division is skipped when z is one, which is the normalized case.
    if (!ownCoefficient.isOne()) {
      result = result.divide(ownCoefficient);
    }
    return result;
  }
  
  /**
   * Computes 2·this + other in one pass, but only when other is normalized (z of one) and has a
   * nonzero x. Any other form of other falls back to twice().add(other).
   */
  @Override
  public ECPoint twicePlus(ECPoint other)
  {
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return twice();
    }
    ECCurve currentField = getCurve();
    ECFieldElement ownConstant = x;
    // The x-zero point doubles to infinity, so 2·this + other is just other.
    if (ownConstant.isZero()) {
      return other;
    }
    ECFieldElement otherConstant = other.getRawXCoord();
    ECFieldElement otherCoefficient = other.getZCoord(0);
    if ((otherConstant.isZero()) || (!otherCoefficient.isOne())) {
      return twice().add(other);
    }
    ECFieldElement ownNonResidue = y;
    ECFieldElement ownCoefficient = zs[0];
    ECFieldElement otherTrace = other.getRawYCoord();
    // Despite their names, the values ending in Inverse are squares: x², y² and z².
    ECFieldElement constantInverse = ownConstant.square();
    ECFieldElement nonResidueInverse = ownNonResidue.square();
    ECFieldElement coefficientInverse = ownCoefficient.square();
    ECFieldElement product = ownNonResidue.multiply(ownCoefficient);
    // sum is y² + y·z + z², the same T that twice builds. numerator and denominator then combine
    // it with the coordinates of other, scaled by z².
    ECFieldElement sum = coefficientInverse.add(nonResidueInverse).add(product);
    ECFieldElement numerator = otherTrace.multiply(coefficientInverse).add(nonResidueInverse).multiplyPlusProduct(sum, constantInverse, coefficientInverse);
    ECFieldElement scaledConstant = otherConstant.multiply(coefficientInverse);
    ECFieldElement denominator = scaledConstant.add(sum).square();
    // A zero denominator means 2·this and other share an x. If the numerator is also zero they are
    // equal and the result is other doubled; otherwise they are negatives and the sum is infinity.
    if (denominator.isZero())
    {
      if (numerator.isZero()) {
        return other.twice();
      }
      return currentField.getInfinity();
    }
    // A zero numerator puts the sum on the x-zero point, which is returned as (0, √b).
    if (numerator.isZero()) {
      return new ExtensionField(currentField, numerator, currentField.getB().sqrt());
    }
    ECFieldElement resultConstant = numerator.square().multiply(scaledConstant);
    ECFieldElement resultCoefficient = numerator.multiply(denominator).multiply(coefficientInverse);
    ECFieldElement resultNonResidue = numerator.add(denominator).square().multiplyPlusProduct(sum, otherTrace.addOne(), resultCoefficient);
    ECFieldElement[] resultCoefficients = new ECFieldElement[1];
    resultCoefficients[0] = resultCoefficient;
    return new ExtensionField(currentField, resultConstant, resultNonResidue, resultCoefficients);
  }
  
  /**
   * Adds two points by cross-multiplying each x and y by the other point's z, so that both sides
   * are on one scale before they are compared.
   */
  @Override
  public ECPoint add(ECPoint other)
  {
    if (isInfinity()) {
      return other;
    }
    if (other.isInfinity()) {
      return this;
    }
    ECCurve currentField = getCurve();
    ECFieldElement ownConstant = x;
    ECFieldElement otherConstant = other.getRawXCoord();
    // If this is the x-zero point, two x-zero points cancel to infinity. Otherwise the operands
    // swap so that the x-zero operand is always other, which the later branch handles.
    if (ownConstant.isZero())
    {
      if (otherConstant.isZero()) {
        return currentField.getInfinity();
      }
      return other.add(this);
    }
    ECFieldElement ownNonResidue = y;
    ECFieldElement ownCoefficient = zs[0];
    ECFieldElement otherTrace = other.getRawYCoord();
    ECFieldElement otherCoefficient = other.getZCoord(0);
    boolean ownCoefficientIsOne = ownCoefficient.isOne();
    ECFieldElement scaledOtherConstant;
    ECFieldElement scaledOtherTrace;
    // Scaling is skipped for a z of one, because multiplying by one leaves the value unchanged.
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
    ECFieldElement scaledNonResidue;
    if (!otherCoefficientIsOne)
    {
      // ownConstant is overwritten here with x·z₂, and the projective branch below reads this
      // scaled value, not the raw x.
      ownConstant = ownConstant.multiply(otherCoefficient);
      scaledNonResidue = ownNonResidue.multiply(otherCoefficient);
    }
    else
    {
      scaledNonResidue = ownNonResidue;
    }
    ECFieldElement nonResidueSum = scaledNonResidue.add(scaledOtherTrace);
    ECFieldElement constantSum = ownConstant.add(scaledOtherConstant);
    // Equal scaled x means the points are equal or are negatives. A zero y-difference means it is
    // the same point, so the result is its double; otherwise the result is infinity.
    if (constantSum.isZero())
    {
      if (nonResidueSum.isZero()) {
        return twice();
      }
      return currentField.getInfinity();
    }
    ECFieldElement resultConstant;
    ECFieldElement resultNonResidue;
    ECFieldElement resultCoefficient;
    // When other has x of zero, this point is normalized and an affine formula gives a result
    // whose z is set to one.
    if (otherConstant.isZero())
    {
      ECPoint normalizedPoint = normalize();
      ECFieldElement affineX = normalizedPoint.getXCoord();
      ECFieldElement affineNorm = normalizedPoint.getYCoord();
      ECFieldElement ratio = affineNorm.add(otherTrace).divide(affineX);
      resultConstant = ratio.square().add(ratio).add(affineX).addOne();
      if (resultConstant.isZero()) {
        return new ExtensionField(currentField, resultConstant, currentField.getB().sqrt());
      }
      resultNonResidue = ratio.multiply(affineX.add(resultConstant)).add(resultConstant).add(affineNorm).divide(resultConstant).add(resultConstant);
      resultCoefficient = currentField.fromBigInteger(ECConstants.ONE);
    }
    else
    {
      // constantSumInverse is the square of the x-sum, not an inverse.
      ECFieldElement constantSumInverse = constantSum.square();
      ECFieldElement scaledSum = nonResidueSum.multiply(ownConstant);
      ECFieldElement scaledOtherSum = nonResidueSum.multiply(scaledOtherConstant);
      resultConstant = scaledSum.multiply(scaledOtherSum);
      if (resultConstant.isZero()) {
        return new ExtensionField(currentField, resultConstant, currentField.getB().sqrt());
      }
      ECFieldElement scaledProduct = nonResidueSum.multiply(constantSumInverse);
      if (!otherCoefficientIsOne) {
        scaledProduct = scaledProduct.multiply(otherCoefficient);
      }
      resultNonResidue = scaledOtherSum.add(constantSumInverse).squarePlusProduct(scaledProduct, ownNonResidue.add(ownCoefficient));
      // The result's z takes in this point's z only when that z is not one; other's z was already
      // applied to scaledProduct above.
      resultCoefficient = !ownCoefficientIsOne ? scaledProduct.multiply(ownCoefficient) : scaledProduct;
    }
    return new ExtensionField(currentField, resultConstant, resultNonResidue, new ECFieldElement[] { resultCoefficient });
  }
  
  /**
   * Infinity stays infinity, and the x-zero point doubles to infinity because it equals its own
   * negative.
   */
  @Override
  public ECPoint twice()
  {
    if (isInfinity()) {
      return this;
    }
    ECCurve currentField = getCurve();
    ECFieldElement ownConstant = x;
    if (ownConstant.isZero()) {
      return currentField.getInfinity();
    }
    ECFieldElement ownNonResidue = y;
    ECFieldElement ownCoefficient = zs[0];
    boolean coefficientIsOne = ownCoefficient.isOne();
    ECFieldElement scaledNonResidue;
    if (coefficientIsOne) {
      scaledNonResidue = ownNonResidue;
    } else {
      scaledNonResidue = ownNonResidue.multiply(ownCoefficient);
    }
    ECFieldElement coefficientInverse;
    if (coefficientIsOne) {
      coefficientInverse = ownCoefficient;
    } else {
      coefficientInverse = ownCoefficient.square();
    }
    // sum is T = y² + y·z + z², which for z of one is y² + y + 1. A zero T gives the x-zero point,
    // returned as (0, √b).
    ECFieldElement sum = ownNonResidue.square().add(scaledNonResidue).add(coefficientInverse);
    if (sum.isZero()) {
      return new ExtensionField(currentField, sum, currentField.getB().sqrt());
    }
    ECFieldElement resultConstant = sum.square();
    ECFieldElement resultCoefficient;
    if (coefficientIsOne) {
      resultCoefficient = sum;
    } else {
      resultCoefficient = sum.multiply(coefficientInverse);
    }
    // The new x is T², the new z is T·z², and the new y is (x·z)² + T·y·z + new x + new z, where
    // squarePlusProduct gives the square plus the product.
    ECFieldElement resultNonResidue = (!coefficientIsOne ? ownConstant.multiply(ownCoefficient) : ownConstant).squarePlusProduct(sum, scaledNonResidue).add(resultConstant).add(resultCoefficient);
    return new ExtensionField(currentField, resultConstant, resultNonResidue, new ECFieldElement[] { resultCoefficient });
  }
  
  /**
   * Negation adds z to y and keeps x and z; infinity and the x-zero point are returned as they
   * are.
   */
  @Override
  public ECPoint negate()
  {
    if (isInfinity()) {
      return this;
    }
    ECFieldElement ownConstant = x;
    if (ownConstant.isZero()) {
      return this;
    }
    ECFieldElement ownNonResidue = y;
    ECFieldElement ownCoefficient = zs[0];
    ECCurve ownerField = curve;
    ECFieldElement resultNonResidue = ownNonResidue.add(ownCoefficient);
    return new ExtensionField(ownerField, ownConstant, resultNonResidue, new ECFieldElement[] { ownCoefficient });
  }
  
  /**
   * Returns whether the low bits of the raw y and the raw x differ, and an x-zero point gives
   * false. Both values are read as stored, without normalizing.
   */
  @Override
  protected boolean getCompressionYTilde()
  {
    ECFieldElement ownConstant = getRawXCoord();
    if (ownConstant.isZero()) {
      return false;
    }
    boolean result;
    if (getRawYCoord().testBitZero() != ownConstant.testBitZero()) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }
}
