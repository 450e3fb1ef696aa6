/*
 * Holds lookup tables that turn Giphy enum constants into small case numbers, indexed by each
 * constant's ordinal, so switch statements can branch on them. Each array is sized to its enum's
 * value count and filled once in the static initializer. Any constant that is not assigned reads
 * as 0.
 */
package o;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.themes.GridType;

public final class GiphySwitchMaps {
    /**
     * Waterfall maps to 1 and carousel to 2; every other grid type reads 0.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$ui$themes$GridType = new int[GridType.values().length];
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType;
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType$;
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        $SwitchMap$com$giphy$sdk$ui$themes$GridType[GridType.waterfall.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$themes$GridType[GridType.carousel.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType = new int[GPHContentType.values().length];
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.emoji.ordinal()] = 1;
        // A second GPHContentType table with the same single mapping, emoji to 1.
        $SwitchMap$com$giphy$sdk$ui$GPHContentType$ = new int[GPHContentType.values().length];
        $SwitchMap$com$giphy$sdk$ui$GPHContentType$[GPHContentType.emoji.ordinal()] = 1;
        // Sticker, text and video map to 1, 2 and 3 in that order; other media types read 0.
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = new int[MediaType.values().length];
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.sticker.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.text.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.video.ordinal()] = 3;
    }
}
