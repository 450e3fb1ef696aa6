/*
 * Turns a mock payment JSON object into a typed ResponseWrapper, choosing the target type from its
 * "instrument" and "action" string fields. Gson calls deserialize, which hands the element to
 * parseInstrument. That method reads the two fields and asks resolveType for a matching TypeToken
 * type. It then parses the whole element again with a fresh Gson against that type. Unrecognised
 * pairs, null input and elements that are not JSON objects all produce null rather than an
 * exception, and no state is kept between calls.
 */
package com.app.dream11.payment.dmock;

import com.app.dream11.react.D11PaymentManager;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NotImplementedError;

import o.CardBinInfo;
import o.DeleteCardResponse;
import o.InstrumentDetails;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import o.PayLaterDetails;
import o.PaymentOption;
import o.ResponseWrapper;
import com.google.gson.reflect.TypeToken;

import unnamed.InstrumentAction;

public final class DMockDeserializer implements JsonDeserializer<Object> {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The requested type and the context are ignored. The result type comes only from the JSON
        // content, so wherever this adapter is registered it yields a ResponseWrapper or null.
        return parseInstrument(json);
    }

    /**
     * Can be called directly as well as through deserialize. Both fields are read as strings and
     * passed to resolveType unchanged, so their values must match enum constant names exactly,
     * including case.
     */
    public static ResponseWrapper<?> parseInstrument(JsonElement json) {
        // A null element is logged to standard output and yields null instead of failing.
        if (json == null) {
            System.out.println((Object) "Returning on null");
            return null;
        }
        JsonObject jsonObject;
        // getAsJsonObject throws for arrays, primitives and JSON null. The stack trace is printed
        // and null returned, so callers see the same null as for an unhandled pair.
        try {
            jsonObject = json.getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String instrument = jsonObject.get("instrument").getAsString();
        String action = jsonObject.get("action").getAsString();
        Type type = resolveType(instrument, action);
        // The element is parsed a second time with a new Gson, so the TypeToken's generic argument
        // decides the payload class. For example, instrument CARD with action DELETE gives
        // ResponseWrapper<DeleteCardResponse>. A null type skips parsing and returns null.
        return type != null ? (ResponseWrapper<?>) new Gson().fromJson(json, type) : null;
    }

    // Picks the response type for the given instrument and action, or null when the pair is not handled.
    private static Type resolveType(String instrument, String action) {
        // Each case of the outer switch ends in its own return, so no case falls through to the
        // next.
        unnamed.Instrument parsedInstrument;
        unnamed.InstrumentAction parsedAction;

        try {
            // valueOf needs an exact constant name; an unknown instrument becomes null and reaches
            // the final return null.
            parsedInstrument = unnamed.Instrument.valueOf(instrument);
        } catch (IllegalArgumentException e) {
            parsedInstrument = null;
        }

        if (parsedInstrument != null) {
            // The outer switch has no default, so an instrument constant without a case here also
            // reaches the final return null.
            switch(parsedInstrument) {
                case CARD:
                    Type cardType = null;

                    // The action is parsed inside each instrument case, and each case lists only
                    // the actions it accepts. An unknown name, or a known action this instrument
                    // does not list, returns null.
                    try {
                        parsedAction = InstrumentAction.valueOf(action);
                    } catch (IllegalArgumentException e) {
                        parsedAction = null;
                    }

                    if (parsedAction != null) {
                        switch(parsedAction) {
                            case FETCH:
                                // Card FETCH reads the payload as a list of PaymentOption entries.
                                cardType = new TypeToken<ResponseWrapper<List<? extends PaymentOption>>>() {}.getType();
                                break;
                            case DELETE:
                                cardType = new TypeToken<ResponseWrapper<DeleteCardResponse>>() {}.getType();
                                break;
                            case PAY:
                                // PAY and SAVE_AND_PAY leave the payload as Object, so Gson fills
                                // it with its default maps, lists, strings, numbers or booleans.
                                cardType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            case SAVE_AND_PAY:
                                cardType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            case FETCH_BIN_INFO:
                                // FETCH_BIN_INFO maps the payload to CardBinInfo.
                                cardType = new TypeToken<ResponseWrapper<CardBinInfo>>() {}.getType();
                                break;
                            default:
                                return null;
                        }
                    } else {
                        return null;
                    }

                    return cardType;
                case NET_BANKING:
                    Type netBankingType = null;

                    try {
                        parsedAction = InstrumentAction.valueOf(action);
                    } catch (IllegalArgumentException e) {
                        parsedAction = null;
                    }

                    if (parsedAction != null) {
                        switch(parsedAction) {
                            // Net banking accepts only PAY.
                            case PAY:
                                netBankingType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            default:
                                return null;
                        }
                    } else {
                        return null;
                    }

                    return netBankingType;
                case WALLET:
                    Type walletType = null;

                    try {
                        parsedAction = InstrumentAction.valueOf(action);
                    } catch (IllegalArgumentException e) {
                        parsedAction = null;
                    }

                    if (parsedAction != null) {
                        switch(parsedAction) {
                            case PAY:
                                walletType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            // LINK, UNLINK and FETCH for wallets all share the PayLaterDetails
                            // payload.
                            case LINK:
                                walletType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            case UNLINK:
                                walletType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            case FETCH:
                                walletType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            default:
                                return null;
                        }
                    } else {
                        return null;
                    }

                    return walletType;
                case PAY_LATER:
                    Type payLaterType = null;

                    try {
                        parsedAction = InstrumentAction.valueOf(action);
                    } catch (IllegalArgumentException e) {
                        parsedAction = null;
                    }

                    if (parsedAction != null) {
                        switch(parsedAction) {
                            // Same mapping as WALLET: PayLaterDetails for LINK, UNLINK and FETCH,
                            // and untyped Object for PAY.
                            case LINK:
                                payLaterType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            case PAY:
                                payLaterType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            case UNLINK:
                                payLaterType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            case FETCH:
                                payLaterType = new TypeToken<ResponseWrapper<PayLaterDetails>>() {}.getType();
                                break;
                            default:
                                return null;
                        }
                    } else {
                        return null;
                    }

                    return payLaterType;
                case UPI:
                    Type upiType = null;

                    try {
                        parsedAction = InstrumentAction.valueOf(action);
                    } catch (IllegalArgumentException e) {
                        parsedAction = null;
                    }

                    if (parsedAction != null) {
                        switch(parsedAction) {
                            case FETCH:
                                // UPI FETCH uses InstrumentDetails, while CHECK_SHOULD_SHOW_SDK
                                // reads a D11PaymentManager.UPIApp payload.
                                upiType = new TypeToken<ResponseWrapper<InstrumentDetails>>() {}.getType();
                                break;
                            case PAY:
                                upiType = new TypeToken<ResponseWrapper<Object>>() {}.getType();
                                break;
                            case PAY_WITH_VPA:
                                throw new NotImplementedError();
                            case CHECK_SHOULD_SHOW_SDK:
                                upiType = new TypeToken<ResponseWrapper<D11PaymentManager.UPIApp>>() {}.getType();
                                break;
                            default:
                                return null;
                        }
                    } else {
                        return null;
                    }

                    return upiType;
            }
        }

        // Reached for an instrument name that valueOf rejected or one without a case above.
        return null;
    }
}
