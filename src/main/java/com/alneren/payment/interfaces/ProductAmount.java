/*
 * An immutable price record, an integer price plus a currency code and symbol, that can be passed
 * between Android components as a Parcelable. Equality and hashing use all three fields. The
 * parcel form is the three values written in a fixed order, and the nested creator reads them back
 * in that same order.
 */
package com.alneren.payment.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAmount implements Parcelable {
    private final int price;

    private final String symbol;

    private final String code;
    /**
     * Android finds this static CREATOR field by name to rebuild instances, and ProductDetails
     * also calls it directly to read an embedded amount.
     */
    public static final Creator<ProductAmount> CREATOR = (Creator) new ProductAmount.ProductAmountCreator();

    public final int getPrice() {
        return this.price;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getCode() {
        return this.code;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductAmount)) {
            return false;
        } else {
            ProductAmount amount = (ProductAmount)other;
            if (this.price != amount.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, amount.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.symbol, amount.symbol);
            }
        }
    }

    /**
     * This is the usual multiply-by-31 combination. Code and symbol are hashed without null checks
     * because the constructor rejects null for both.
     */
    public int hashCode() {
        int result = this.price;
        result = result * 31 + this.code.hashCode();
        result = result * 31 + this.symbol.hashCode();
        return result;
    }

    public String toString() {
        int price = this.price;
        String code = this.code;
        String symbol = this.symbol;
        return "ProductAmount(price=" + price + ", code=" + code + ", symbol=" + symbol + ')';
    }

    public ProductAmount(int price, String code, String symbol) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.price = price;
        this.code = code;
        this.symbol = symbol;
    }

    /**
     * The order is price, code, symbol, and createFromParcel reads an int, a string and a string
     * in exactly this order, so reordering either side would mix up the values read.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.price);
        out.writeString(this.code);
        out.writeString(this.symbol);
    }

    public static final class ProductAmountCreator implements Creator {
        public final ProductAmount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProductAmount(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public final ProductAmount[] newArray(int _size) {
            return new ProductAmount[_size];
        }
    }
}
