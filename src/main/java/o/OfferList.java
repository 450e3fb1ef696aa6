package o;

/**
 * The item an OfferListBinding binding shows (its "item" variable): a titled list of offers.
 */
public class OfferList {
}
