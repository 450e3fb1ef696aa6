/*
 * Bundles a product's title, optional subtitle and ProductAmount into one Parcelable value read
 * back from the payment screen's result. The constructor requires the title and amount, while the
 * subtitle may be null, and equals, hashCode and toString cover all three fields. Parcelling
 * writes the two strings and then the amount's own fields inline. Reading must therefore take the
 * strings first and then pass the same parcel to ProductAmount.CREATOR.
 */
package com.alneren.payment.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Details of the product to be bought
 * @param title string specifying the title of the product.
 * @param subTitle string specifying the subtitle of the product. It is used as an additional information to be shown to the user
 * @param amount Pricing details of the product.
 */
public final class ProductDetails implements Parcelable {
    private final String title;

    private final String subTitle;

    private final ProductAmount amount;
    public static final Creator<ProductDetails> CREATOR = (Creator) new ProductDetails.ProductDetailsCreator();

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ProductAmount getAmount() {
        return this.amount;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductDetails)) {
            return false;
        } else {
            ProductDetails details = (ProductDetails)other;
            if (!Intrinsics.areEqual(this.title, details.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTitle, details.subTitle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.amount, details.amount);
            }
        }
    }

    public int hashCode() {
        int result = this.title.hashCode();
        // The subtitle is the only nullable field, so it adds 0 when absent; the constructor
        // guarantees that title and amount are non-null.
        result = result * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
        result = result * 31 + this.amount.hashCode();
        return result;
    }

    public String toString() {
        String title = this.title;
        String subTitle = this.subTitle;
        ProductAmount amount = this.amount;
        return "ProductDetails(title=" + title + ", subTitle=" + subTitle + ", amount=" + amount + ')';
    }

    /**
     * Only title and amount are checked, so a null subTitle is accepted and toString then prints
     * it as "null".
     */
    public ProductDetails(String title, String subTitle, ProductAmount amount) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.subTitle = subTitle;
        this.amount = amount;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.subTitle);
        // The amount is embedded rather than written as a separate Parcelable, so no class name
        // goes into the parcel and the reader must call ProductAmount's creator next.
        this.amount.writeToParcel(out, flags);
    }

    public static final class ProductDetailsCreator implements Creator {
        public final ProductDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so title and subtitle are read before the
            // amount's int and two strings, matching the order in writeToParcel.
            return new ProductDetails(parcel.readString(), parcel.readString(), ProductAmount.CREATOR.createFromParcel(parcel));
        }

        public final ProductDetails[] newArray(int _size) {
            return new ProductDetails[_size];
        }
    }
}
