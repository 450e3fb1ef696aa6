package o;

import java.math.BigInteger;

/**
 * Element whose value fits in 113 bits, held in the long array limbs. Most operations write their
 * result into a fresh array and wrap it in a new instance.
 */
public class DialogPreference$TargetFragment extends NavType$SerializableType.values
{

    @Override
    public NavType$SerializableType $values(NavType$SerializableType navtype$serializabletype)
    {
        return values(navtype$serializabletype);
    }

    @Override
    public boolean HaptikSDK$a()
    {
        return getSharedPreferences.InstrumentAction(limbs);
    }

    @Override
    public NavType$SerializableType HaptikSDK$b()
    {
        long al[] = getSharedPreferences.$values();
        findPreference.toString(limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public boolean HaptikSDK$c()
    {
        return true;
    }

    @Override
    public boolean HaptikSDK$d()
    {
        return (limbs[0] & 1L) != 0L;
    }

    @Override
    public BigInteger HaptikSDK$e()
    {
        return getSharedPreferences.Instrument(limbs);
    }

    @Override
    public NavType$SerializableType Instrument()
    {
        long al[] = getSharedPreferences.$values();
        findPreference.InstrumentAction(limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public NavType$SerializableType Instrument(int i)
    {
        // A count below 1 returns this same instance, not a copy.
        if (i < 1)
        {
            return this;
        } else
        {
            long al[] = getSharedPreferences.$values();
            findPreference.valueOf(limbs, i, al);
            return new DialogPreference$TargetFragment(al);
        }
    }

    /**
     * Both findPreference calls accumulate into al3, a buffer from getSharedPreferences.values()
     * rather than $values(). The single findPreference.values call that produces the result must
     * come after both.
     */
    @Override
    public NavType$SerializableType Instrument(NavType$SerializableType navtype$serializabletype, NavType$SerializableType navtype$serializabletype1)
    {
        long al[] = limbs;
        // Operands that are not DialogPreference$TargetFragment fail with ClassCastException.
        long al1[] = ((DialogPreference$TargetFragment)navtype$serializabletype).limbs;
        long al2[] = ((DialogPreference$TargetFragment)navtype$serializabletype1).limbs;
        long al3[] = getSharedPreferences.values();
        findPreference.ah$b(al, al3);
        findPreference.InstrumentAction(al1, al2, al3);
        long al4[] = getSharedPreferences.$values();
        findPreference.values(al3, al4);
        return new DialogPreference$TargetFragment(al4);
    }

    /**
     * Both products go into the same buffer al4, and one findPreference.values call then produces
     * the result, so it must follow both.
     */
    @Override
    public NavType$SerializableType Instrument(NavType$SerializableType navtype$serializabletype, NavType$SerializableType navtype$serializabletype1, NavType$SerializableType navtype$serializabletype2)
    {
        long al[] = limbs;
        long al1[] = ((DialogPreference$TargetFragment)navtype$serializabletype).limbs;
        long al2[] = ((DialogPreference$TargetFragment)navtype$serializabletype1).limbs;
        long al3[] = ((DialogPreference$TargetFragment)navtype$serializabletype2).limbs;
        long al4[] = getSharedPreferences.values();
        findPreference.InstrumentAction(al, al1, al4);
        findPreference.InstrumentAction(al2, al3, al4);
        long al5[] = getSharedPreferences.$values();
        findPreference.values(al4, al5);
        return new DialogPreference$TargetFragment(al5);
    }

    @Override
    public NavType$SerializableType InstrumentAction()
    {
        long al[] = getSharedPreferences.$values();
        findPreference.Instrument(limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public NavType$SerializableType InstrumentAction(NavType$SerializableType navtype$serializabletype)
    {
        return valueOf(navtype$serializabletype.Instrument());
    }

    @Override
    public boolean ag$a()
    {
        return getSharedPreferences.values(limbs);
    }

    @Override
    public NavType$SerializableType ah$a()
    {
        return this;
    }

    @Override
    public NavType$SerializableType ah$b()
    {
        long al[] = getSharedPreferences.$values();
        findPreference.HaptikSDK$a(limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof DialogPreference$TargetFragment))
        {
            return false;
        } else
        {
            obj = (DialogPreference$TargetFragment)obj;
            return getSharedPreferences.$values(limbs, ((DialogPreference$TargetFragment) (obj)).limbs);
        }
    }

    @Override
    public int hashCode()
    {
        // 113 bits fit in two 64-bit longs (128 bits), which matches the count 2 passed here.
        return writeUInt8.valueOf(limbs, 0, 2) ^ 0x1b971;
    }

    @Override
    public int isLogoutPending()
    {
        return findPreference.Instrument(limbs);
    }

    @Override
    public NavType$SerializableType invoke()
    {
        long al[] = getSharedPreferences.$values();
        findPreference.valueOf(limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public NavType$SerializableType valueOf(NavType$SerializableType navtype$serializabletype)
    {
        long al[] = getSharedPreferences.$values();
        findPreference.valueOf(limbs, ((DialogPreference$TargetFragment)navtype$serializabletype).limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    @Override
    public NavType$SerializableType valueOf(NavType$SerializableType navtype$serializabletype, NavType$SerializableType navtype$serializabletype1, NavType$SerializableType navtype$serializabletype2)
    {
        return Instrument(navtype$serializabletype, navtype$serializabletype1, navtype$serializabletype2);
    }

    @Override
    public int values()
    {
        // Matches the 113-bit limit enforced by the BigInteger constructor.
        return 113;
    }

    @Override
    public NavType$SerializableType values(NavType$SerializableType navtype$serializabletype)
    {
        long al[] = getSharedPreferences.$values();
        findPreference.values(limbs, ((DialogPreference$TargetFragment)navtype$serializabletype).limbs, al);
        return new DialogPreference$TargetFragment(al);
    }

    protected long limbs[];

    public DialogPreference$TargetFragment()
    {
        limbs = getSharedPreferences.$values();
    }

    public DialogPreference$TargetFragment(BigInteger biginteger)
    {
        // Accepts values from 0 up to 2^113 - 1; null, negative and wider values are rejected.
        if (biginteger == null || biginteger.signum() < 0 || biginteger.bitLength() > 113)
        {
            throw new IllegalArgumentException("x value invalid for SecT113FieldElement");
        } else
        {
            limbs = findPreference.valueOf(biginteger);
            return;
        }
    }

    /**
     * Stores al itself without copying, so callers pass a freshly allocated array they do not
     * keep.
     */
    protected DialogPreference$TargetFragment(long al[])
    {
        limbs = al;
    }
}
