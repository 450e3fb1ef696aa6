/*
 * Immutable value holding a product list item's colors, purchase text and visibility flags, each
 * of which may be null. Fields are set one by one through the nine-argument constructor or
 * defaulted by bitmask through the int constructor. equals, hashCode and toString all cover all
 * nine fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

public final class ProductListItemEntity {
    public final Integer bgColor;
    public final Integer borderColor;
    public final Integer buttonBgColor;
    public final Boolean isOldPriceVisible;
    public final Boolean isPriceVisible;
    public final Boolean isTitleVisible;
    public final Integer oldPriceColor;
    public final String purchaseText;
    public final Integer textColor;

    public ProductListItemEntity() {
        // 511 is binary 111111111, with all nine bits set, so every field takes its default and
        // none is null.
        this(511);
    }

    /**
     * Arguments map in order to borderColor, bgColor, textColor, buttonBgColor, oldPriceColor,
     * purchaseText, isPriceVisible, isOldPriceVisible and isTitleVisible; nulls are stored as
     * given.
     */
    public ProductListItemEntity(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, String str, Boolean bool, Boolean bool2, Boolean bool3) {
        this.borderColor = num;
        this.bgColor = num2;
        this.textColor = num3;
        this.buttonBgColor = num4;
        this.oldPriceColor = num5;
        this.purchaseText = str;
        this.isPriceVisible = bool;
        this.isOldPriceVisible = bool2;
        this.isTitleVisible = bool3;
    }

    // Each set bit gives the matching field its default value; a clear bit leaves it null.
    public ProductListItemEntity(int i) {
        // Bit 1 is borderColor, 2 is bgColor, 4 is textColor, 8 is buttonBgColor, 16 is
        // oldPriceColor and 32 is purchaseText; 64, 128 and 256 are the three visibility flags.
        // Example: i = 65 sets bits 1 and 64, giving borderColor from parseColor and
        // isPriceVisible true, with the other seven fields null.
        this((i & 1) != 0 ? Integer.valueOf(Color.parseColor("#EEEEEE")) : null, (i & 2) != 0 ? Integer.valueOf(-1) : null, (i & 4) != 0 ? Integer.valueOf(-16777216) : null, (i & 8) != 0 ? Integer.valueOf(-16777216) : null, (i & 16) != 0 ? Integer.valueOf(-16777216) : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? Boolean.TRUE : null, (i & 128) != 0 ? Boolean.TRUE : null, (i & 256) != 0 ? Boolean.TRUE : null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a
        // ProductListItemEntity and every field must match, with two nulls counting as equal.
        if (this != obj) {
            if (!(obj instanceof ProductListItemEntity)) {
                return false;
            }
            ProductListItemEntity productListItemEntity = (ProductListItemEntity) obj;
            if (!Intrinsics.areEqual(this.borderColor, productListItemEntity.borderColor) || !Intrinsics.areEqual(this.bgColor, productListItemEntity.bgColor) || !Intrinsics.areEqual(this.textColor, productListItemEntity.textColor) || !Intrinsics.areEqual(this.buttonBgColor, productListItemEntity.buttonBgColor) || !Intrinsics.areEqual(this.oldPriceColor, productListItemEntity.oldPriceColor) || !Intrinsics.areEqual(this.purchaseText, productListItemEntity.purchaseText) || !Intrinsics.areEqual(this.isPriceVisible, productListItemEntity.isPriceVisible) || !Intrinsics.areEqual(this.isOldPriceVisible, productListItemEntity.isOldPriceVisible) || !Intrinsics.areEqual(this.isTitleVisible, productListItemEntity.isTitleVisible)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.borderColor;
        // Null fields contribute 0, in line with equals treating two nulls as equal. Each running
        // total is multiplied by 31 before the next field is added, and overflow simply wraps.
        int hashCode = num == null ? 0 : num.hashCode();
        Integer num2 = this.bgColor;
        int hashCode2 = num2 == null ? 0 : num2.hashCode();
        Integer num3 = this.textColor;
        int hashCode3 = num3 == null ? 0 : num3.hashCode();
        Integer num4 = this.buttonBgColor;
        int hashCode4 = num4 == null ? 0 : num4.hashCode();
        Integer num5 = this.oldPriceColor;
        int hashCode5 = num5 == null ? 0 : num5.hashCode();
        String str = this.purchaseText;
        int hashCode6 = str == null ? 0 : str.hashCode();
        Boolean bool = this.isPriceVisible;
        int hashCode7 = bool == null ? 0 : bool.hashCode();
        Boolean bool2 = this.isOldPriceVisible;
        int hashCode8 = bool2 == null ? 0 : bool2.hashCode();
        Boolean bool3 = this.isTitleVisible;
        return (((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + (bool3 != null ? bool3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductListItemEntity(borderColor=");
        sb.append(this.borderColor);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", buttonBgColor=");
        sb.append(this.buttonBgColor);
        sb.append(", oldPriceColor=");
        sb.append(this.oldPriceColor);
        sb.append(", purchaseText=");
        // Null fields print as the text null.
        sb.append((Object) this.purchaseText);
        sb.append(", isPriceVisible=");
        sb.append(this.isPriceVisible);
        sb.append(", isOldPriceVisible=");
        sb.append(this.isOldPriceVisible);
        sb.append(", isTitleVisible=");
        sb.append(this.isTitleVisible);
        sb.append(')');
        return sb.toString();
    }
}
