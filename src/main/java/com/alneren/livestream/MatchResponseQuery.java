package com.alneren.livestream;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.alneren.livestream.type.DRMProvider;
import com.alneren.livestream.type.MatchFormat;
import com.alneren.livestream.type.MatchStatus;
import com.alneren.livestream.type.NetworkProtocol;
import com.alneren.livestream.type.SSAIProvider;
import com.alneren.livestream.type.VideoPlayerType;
import com.alneren.livestream.type.VideoProtocols;
import com.alneren.livestream.type.VideoSessionErrors;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.api.Response;
import okio.BufferedSource;
import okio.Buffer;
import o.DRMInfra;
import o.FailedVideoUrl;
import o.GoogleCSAI;
import o.GoogleDai;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import o.SSAIInfra;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import o.VideoSourceInput;

import okio.ByteString;

public final class MatchResponseQuery implements Query<MatchResponseQuery.Data, MatchResponseQuery.Data, MatchResponseQuery.Variables> {

    /**
     * Query text sent to the server; minify compacts its whitespace once, when the class loads.
     * The top field is aliased, so the JSON key is match while the schema field is
     * matchWithScores, and Data.$responseFields records both names. Only $id is declared with a
     * bang (Int!), which is why the constructor takes id as a plain int and the rest as Input
     * wrappers. hasAdTechSDK is the literal true in the text, not a variable. Every field selected
     * here needs an entry in the $responseFields table of the type that reads it, or the mapper
     * will look up a key the reply lacks.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query MatchResponse($id: Int!, $videoSourceInput:VideoSourceInput, $drmInfra:DRMInfra, $failedVideoUrls: [FailedVideoUrl!], $ssaiInfra: SSAIInfra, $videoProtocols: [VideoProtocols!], $cslSessionInfraAvailable:Boolean) {\n" +
                    "  match: matchWithScores(id: $id, currentVideoSource: $videoSourceInput, drmInfra: $drmInfra, failedVideoUrls: $failedVideoUrls, ssaiInfra: $ssaiInfra, videoProtocols: $videoProtocols, hasAdTechSDK: true, sessionInfraAvailable: $cslSessionInfraAvailable) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    matchDesc\n" +
                    "    name\n" +
                    "    status\n" +
                    "    startTime\n" +
                    "    bgImage {\n" +
                    "      __typename\n" +
                    "      src\n" +
                    "      type\n" +
                    "    }\n" +
                    "    sport {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      collectionSlug\n" +
                    "      slug\n" +
                    "    }\n" +
                    "    tour {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      name\n" +
                    "      collectionId\n" +
                    "      logo {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "    format\n" +
                    "    venue\n" +
                    "    isUserEntitled\n" +
                    "    mediaId\n" +
                    "    videoStreamUrl {\n" +
                    "      __typename\n" +
                    "      title\n" +
                    "      playerType\n" +
                    "      url\n" +
                    "      posterUrl\n" +
                    "      networkProtocol\n" +
                    "      deliveryType\n" +
                    "      description\n" +
                    "      ssai {\n" +
                    "        __typename\n" +
                    "        enabled\n" +
                    "        provider\n" +
                    "        extraData {\n" +
                    "          __typename\n" +
                    "          ...GoogleDai\n" +
                    "        }\n" +
                    "      }\n" +
                    "      drm {\n" +
                    "        __typename\n" +
                    "        provider\n" +
                    "        headers {\n" +
                    "          __typename\n" +
                    "          name\n" +
                    "          value\n" +
                    "        }\n" +
                    "        licenceUrl\n" +
                    "      }\n" +
                    "      csai {\n" +
                    "        __typename\n" +
                    "        enabled\n" +
                    "        extraData {\n" +
                    "          __typename\n" +
                    "          ...GoogleCSAI\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    liveStreams {\n" +
                    "      __typename\n" +
                    "      contentId\n" +
                    "      title\n" +
                    "      videoStreamId\n" +
                    "      videoStreamUrl {\n" +
                    "        __typename\n" +
                    "        title\n" +
                    "        playerType\n" +
                    "        url\n" +
                    "        posterUrl\n" +
                    "        networkProtocol\n" +
                    "        deliveryType\n" +
                    "        description\n" +
                    "        ssai {\n" +
                    "          __typename\n" +
                    "          enabled\n" +
                    "          provider\n" +
                    "          extraData {\n" +
                    "            __typename\n" +
                    "            ...GoogleDai\n" +
                    "          }\n" +
                    "        }\n" +
                    "        drm {\n" +
                    "          __typename\n" +
                    "          provider\n" +
                    "          headers {\n" +
                    "            __typename\n" +
                    "            name\n" +
                    "            value\n" +
                    "          }\n" +
                    "          licenceUrl\n" +
                    "        }\n" +
                    "        csai {\n" +
                    "          __typename\n" +
                    "          enabled\n" +
                    "          extraData {\n" +
                    "            __typename\n" +
                    "            ...GoogleCSAI\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    session {\n" +
                    "      __typename\n" +
                    "      data {\n" +
                    "        __typename\n" +
                    "        sessionId\n" +
                    "        baseUrl\n" +
                    "        ttl\n" +
                    "      }\n" +
                    "      error {\n" +
                    "        __typename\n" +
                    "        maxSessionLimit\n" +
                    "        sessionError\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment GoogleDai on Dai {\n" +
                    "  __typename\n" +
                    "  ssaiUrl\n" +
                    "  queryParams\n" +
                    "  assetKey\n" +
                    "  sdkType\n" +
                    "}\n" +
                    "fragment GoogleCSAI on IMA {\n" +
                    "  __typename\n" +
                    "  adTagUrl\n" +
                    "}"
    );

    /**
     * Fixed text returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT,
     * so changing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID =
            "09fcb5167d241530a059e1df31ac0bca4313e6972e094801acaae512c5d734af";

    /**
     * One shared OperationName for every instance; its name() matches the operation name in the
     * header of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Must stay equal to the name after the query keyword in QUERY_DOCUMENT so that both
            // report the same operation.
            return "MatchResponse";
        }
    };

    /**
     * Built once in the constructor and returned by variables(); the request body composer takes
     * the variable values it sends from this object.
     */
    private final MatchResponseQuery.Variables variables;

    /**
     * The six wrappers let a caller omit a variable with an absent Input or send a value,
     * including an explicit null, with a defined one. The wrapper objects themselves must not be
     * null: pass Input.absent() to leave a variable out, never a bare null.
     */
    public MatchResponseQuery(int id,
                              Input<VideoSourceInput> videoSourceInput,
                              Input<DRMInfra> drmInfra,
                              Input<List<FailedVideoUrl>> failedVideoUrls,
                              Input<SSAIInfra> ssaiInfra,
                              Input<List<VideoProtocols>> videoProtocols,
                              Input<Boolean> cslSessionInfraAvailable) {
        // Each check throws with its quoted message when a wrapper is null; because the checks all
        // come before the assignment below, a failed check leaves no half-built query.
        Utils.checkNotNull(videoSourceInput, "videoSourceInput == null");
        Utils.checkNotNull(drmInfra, "drmInfra == null");
        Utils.checkNotNull(failedVideoUrls, "failedVideoUrls == null");
        Utils.checkNotNull(ssaiInfra, "ssaiInfra == null");
        Utils.checkNotNull(videoProtocols, "videoProtocols == null");
        Utils.checkNotNull(cslSessionInfraAvailable, "cslSessionInfraAvailable == null");
        // Variables decides here, once, which keys the request will carry: only Inputs whose
        // defined flag is set are copied into its value map.
        variables = new Variables(id, videoSourceInput, drmInfra, failedVideoUrls, ssaiInfra, videoProtocols, cslSessionInfraAvailable);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public MatchResponseQuery.Data wrapData(MatchResponseQuery.Data data) {
        return data;
    }

    @Override
    public MatchResponseQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<MatchResponseQuery.Data> responseFieldMapper() {
        return new MatchResponseQuery.Data.Mapper();
    }

    public static MatchResponseQuery.Builder builder() {
        return new MatchResponseQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {

        Builder() {
            // Every optional variable starts out absent.
            Input.absent();
            Input.absent();
            Input.absent();
            Input.absent();
            Input.absent();
            Input.absent();
        }

    }

    /**
     * Reads a complete JSON reply from source; SimpleOperationResponseParser drives this query's
     * responseFieldMapper to build Data and wraps the result in a Response. Read or format
     * failures come out as IOException.
     */
    public Response<MatchResponseQuery.Data> parse(BufferedSource source,
                                                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so the reply goes through the same stream-based overload
     * as above.
     */
    public Response<MatchResponseQuery.Data> parse(ByteString byteString,
                                                         ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT; every field in this query is read as a string, int,
     * boolean, object or list, so no custom scalar adapter is needed.
     */
    public Response<MatchResponseQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response<MatchResponseQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Builds the body with autoPersistQueries false and withQueryDocument true, as the parameter
     * names of the three-argument overload show, so the full query text travels with the
     * variables.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same body as the overload above, using the default scalar adapters.
     */
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes both flags through unchanged; a caller that switches autoPersistQueries on or
     * withQueryDocument off changes what the body carries compared with the shorter overloads.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Object read from match.bgImage: a required src and an optional type, both plain strings.
     */
    public static class BgImage {

        /**
         * Field table shared by the mapper and the marshaller, where index 0 is __typename, 1 is
         * src and 2 is type. The first two factory arguments are the JSON key and the schema field
         * name, and the fourth marks whether null is allowed, which here holds only for type.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList())
        };

        /**
         * Text form built on first toString call; transient so Java serialisation skips it,
         * volatile so a string built on one thread is seen by others.
         */
        private transient volatile String $toString;

        /**
         * Cached hash, valid only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Set after $hashCode is written; since both are volatile, a thread that reads true here
         * also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * GraphQL type name from the reply; the constructor rejects null, so equals and hashCode
         * use it without a null check.
         */
        final String __typename;

        final String src;

        final String type;

        /**
         * Rejects a null __typename or src with the quoted message; type is stored as given and
         * may be null.
         */
        public BgImage(String __typename, String src, String type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.src = Utils.checkNotNull(src, "src == null");
            this.type = type;
        }

        public String src() {
            return src;
        }

        /**
         * Writes the three fields under the same ResponseField entries the mapper read them from,
         * so a written object carries the same keys as the reply.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                    writer.writeString($responseFields[2], type);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached; all fields are final, so the cached text cannot go stale. Two
            // threads racing on first use may each build a string, which only costs time.
            if ($toString == null) {
                $toString = new StringBuilder().append("BgImage{__typename=").append(__typename)
                        .append(", src=").append(src)
                        .append(", type=").append(type)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Field-by-field comparison; type is the only optional field and so the only one
            // compared null-safely, while __typename and src are known non-null from the
            // constructor.
            if (o instanceof BgImage) {
                BgImage that = (BgImage) o;
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and for each field multiplies by 1000003 then XORs in that field's hash,
            // letting int overflow wrap. With __typename hash t, src hash s and a null type the
            // result is ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= src.hashCode();
                h *= 1000003;
                // A null type adds 0, which keeps hashCode consistent with the null-safe equals.
                h ^= type == null ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state; read is static so parent mappers call BgImage.Mapper.read directly
         * without keeping an instance.
         */
        public static final class Mapper implements ResponseFieldMapper<BgImage> {

            @Override
            public BgImage map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the three fields by their table entries; if the reply has null for __typename
             * or src, the constructor call below is where it fails.
             */
            public static BgImage read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String src = reader.readString($responseFields[1]);
                String type = reader.readString($responseFields[2]);
                return new BgImage(__typename, src, type);
            }
        }
    }

    /**
     * Object read from csai under the top-level videoStreamUrl: an optional enabled flag and an
     * optional extraData object that holds the GoogleCSAI fragment.
     */
    public static class Csai {

        /**
         * enabled is read with readBoolean and extraData with readObject into ExtraData1; both are
         * flagged optional, only __typename is required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.forObject("extraData", "extraData", null, true, Collections.emptyList())
        };

        /**
         * Cached hash; filled on first hashCode call and guarded by $hashCodeMemoized.
         */
        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Boolean rather than boolean so a null or missing enabled in the reply stays null instead
         * of turning into false.
         */
        public final Boolean enabled;

        /**
         * Null when the reply has no extraData; otherwise it always carries a Fragments holder,
         * which may itself hold no GoogleCSAI.
         */
        public final ExtraData1 extraData;

        /**
         * Only __typename is checked; enabled and extraData are stored as given, null included.
         */
        public Csai(String __typename, Boolean enabled, ExtraData1 extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.extraData = extraData;
        }

        /**
         * extraData is written through its own marshaller when present; when it is null the writer
         * gets a null object for index 2.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], enabled);
                    writer.writeObject($responseFields[2], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; extraData's own toString is included, so its text
                // appears nested inside this one.
                $toString = new StringBuilder().append("Csai{__typename=").append(__typename)
                        .append(", enabled=").append(enabled)
                        .append(", extraData=").append(extraData)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // enabled and extraData are both optional, so both use null-safe checks; two objects
            // that both lack extraData still compare equal.
            if (o instanceof Csai) {
                Csai that = (Csai) o;
                return this.__typename.equals(that.__typename)
                        && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
                        && (this.extraData == null ? that.extraData == null : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR scheme as the other types: 1 times 1000003 XOR __typename's
            // hash, then enabled and extraData each add a round, with null counting as 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= enabled == null ? 0 : enabled.hashCode();
                h *= 1000003;
                h ^= extraData == null ? 0 : extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one ExtraData1.Mapper for every read done through this instance, because
         * ExtraData1's read is an instance method.
         */
        public static final class Mapper implements ResponseFieldMapper<Csai> {

            final ExtraData1.Mapper extraData1FieldMapper = new ExtraData1.Mapper();

            @Override
            public Csai map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * readObject runs the callback only when extraData is a JSON object in the reply; a
             * null extraData comes back as null without calling it.
             */
            public Csai read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Boolean enabled = reader.readBoolean($responseFields[1]);
                ExtraData1 extraData = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ExtraData1>() {
                    @Override
                    public ExtraData1 read(ResponseReader reader) {
                        return extraData1FieldMapper.read(reader);
                    }
                });
                return new Csai(__typename, enabled, extraData);
            }
        }
    }

    /**
     * Same shape as Csai, read from csai inside each live stream's VideoStreamUrl1; its extraData
     * is an ExtraData3 rather than an ExtraData1.
     */
    public static class Csai1 {

        /**
         * Same three entries as Csai's table, so both types read and write identical keys.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.forObject("extraData", "extraData", null, true, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Package-private, unlike Csai.enabled which is public, so code outside this package has
         * no direct access to it.
         */
        final Boolean enabled;

        /**
         * Null when the live stream's csai has no extraData object.
         */
        final ExtraData3 extraData;

        /**
         * Only __typename is required; the other two values may be null.
         */
        public Csai1(String __typename, Boolean enabled, ExtraData3 extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.extraData = extraData;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], enabled);
                    // A null extraData is written as a null object instead of being dereferenced.
                    writer.writeObject($responseFields[2], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Csai1{__typename=").append(__typename)
                        .append(", enabled=").append(enabled)
                        .append(", extraData=").append(extraData)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Csai1) {
                Csai1 that = (Csai1) o;
                // Null-safe on the two optional fields, direct on the required __typename.
                return this.__typename.equals(that.__typename)
                        && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
                        && (this.extraData == null ? that.extraData == null : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds __typename, enabled and extraData into the hash in that order; reordering the
            // fields would change every cached hash value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= enabled == null ? 0 : enabled.hashCode();
                h *= 1000003;
                h ^= extraData == null ? 0 : extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Csai1> {

            /**
             * One ExtraData3.Mapper kept for all reads by this instance, since
             * ExtraData3.Mapper.read is not static.
             */
            final ExtraData3.Mapper extraData3FieldMapper = new ExtraData3.Mapper();

            @Override
            public Csai1 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads __typename and enabled directly, then hands extraData to the stored mapper
             * only when it is present.
             */
            public Csai1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Boolean enabled = reader.readBoolean($responseFields[1]);
                ExtraData3 extraData = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ExtraData3>() {
                    @Override
                    public ExtraData3 read(ResponseReader reader) {
                        return extraData3FieldMapper.read(reader);
                    }
                });
                return new Csai1(__typename, enabled, extraData);
            }
        }
    }

    /**
     * Root of the parsed reply: a single required match object. It is the type that
     * responseFieldMapper produces and that wrapData returns unchanged.
     */
    public static class Data implements Operation.Data {

        /**
         * One entry: JSON key match read from schema field matchWithScores with its eight
         * arguments. Entries of kind Variable name the Variables key whose value is used, for
         * example currentVideoSource takes videoSourceInput and sessionInfraAvailable takes
         * cslSessionInfraAvailable; hasAdTechSDK is the literal true, as in the query text. With
         * id 42 the id argument resolves to 42. Capacity 8 matches the eight arguments, and this
         * map must stay in step with QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("match", "matchWithScores", new UnmodifiableMapBuilder(8)
                        .put("id", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .put("currentVideoSource", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "videoSourceInput")
                                .build())
                        .put("drmInfra", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "drmInfra")
                                .build())
                        .put("failedVideoUrls", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "failedVideoUrls")
                                .build())
                        .put("ssaiInfra", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "ssaiInfra")
                                .build())
                        .put("videoProtocols", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "videoProtocols")
                                .build())
                        .put("hasAdTechSDK", true)
                        .put("sessionInfraAvailable", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "cslSessionInfraAvailable")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Cached hash for the root; since match is final the value stays valid for the object's
         * lifetime.
         */
        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Required: the constructor throws on null, so a reply whose match is null fails while
         * being mapped instead of giving a Data with no match.
         */
        public final Match match;

        /**
         * The only check here is on match; everything inside it was already validated by Match's
         * own constructor.
         */
        public Data(Match match) {
            this.match = Utils.checkNotNull(match, "match == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // match is never null here, so its marshaller is called without a guard.
                    writer.writeObject($responseFields[0], match.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; it embeds Match's full text, which in turn embeds
                // every nested object, so the first call may build a long string.
                $toString = new StringBuilder().append("Data{match=").append(match).append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Delegates entirely to Match.equals, since match is the only field.
                return this.match.equals(that.match);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a single field the result is 1000003 XOR match.hashCode().
                h ^= match.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * Created together with this Data.Mapper, so each new root mapper carries its own
             * Match.Mapper and the tree beneath it.
             */
            final Match.Mapper matchFieldMapper = new Match.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the match object through the stored Match.Mapper; a null match in the reply
             * yields null here and the constructor then throws.
             */
            public Data read(ResponseReader reader) {
                Match match = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Match>() {
                    @Override
                    public Match read(ResponseReader reader) {
                        return matchFieldMapper.read(reader);
                    }
                });
                return new Data(match);
            }
        }
    }

    /**
     * Session data object: a session id, a base URL and an integer ttl, all required.
     */
    public static class Data1 {

        /**
         * Three strings and one int; none is flagged optional, so every value must be present in
         * the reply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("sessionId", "sessionId", null, false, Collections.emptyList()),
                ResponseField.forString("baseUrl", "baseUrl", null, false, Collections.emptyList()),
                ResponseField.forInt("ttl", "ttl", null, false, Collections.emptyList())
        };

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Public and non-null after construction.
         */
        public final String sessionId;

        public final String baseUrl;

        /**
         * Primitive int: a null ttl in the reply fails at the intValue() call in the mapper before
         * the constructor runs.
         */
        public final int ttl;

        /**
         * Rejects null for the three strings; ttl, being primitive, needs no check.
         */
        public Data1(String __typename, String sessionId, String baseUrl, int ttl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sessionId = Utils.checkNotNull(sessionId, "sessionId == null");
            this.baseUrl = Utils.checkNotNull(baseUrl, "baseUrl == null");
            this.ttl = ttl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], sessionId);
                    writer.writeString($responseFields[2], baseUrl);
                    // ttl is boxed for writeInt; it can never be null because the field is
                    // primitive.
                    writer.writeInt($responseFields[3], ttl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Data1{__typename=").append(__typename)
                        .append(", sessionId=").append(sessionId)
                        .append(", baseUrl=").append(baseUrl)
                        .append(", ttl=").append(ttl)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data1) {
                Data1 that = (Data1) o;
                // All four fields are required, so every comparison is direct; ttl compares by
                // value with ==.
                return this.__typename.equals(that.__typename)
                        && this.sessionId.equals(that.sessionId)
                        && this.baseUrl.equals(that.baseUrl)
                        && this.ttl == that.ttl;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= sessionId.hashCode();
                h *= 1000003;
                h ^= baseUrl.hashCode();
                h *= 1000003;
                // ttl is XORed in as it is, the same value Integer.hashCode would give for it.
                h ^= ttl;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data1> {

            @Override
            public Data1 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static, so Session.Mapper calls Data1.Mapper.read without an instance.
             */
            public static Data1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String sessionId = reader.readString($responseFields[1]);
                String baseUrl = reader.readString($responseFields[2]);
                // Unboxes right away; a null ttl throws NullPointerException here rather than in
                // the constructor.
                int ttl = reader.readInt($responseFields[3]).intValue();
                return new Data1(__typename, sessionId, baseUrl, ttl);
            }
        }
    }

    /**
     * DRM block read from the top-level videoStreamUrl.drm: a required provider enum, an optional
     * list of headers and a required licence URL.
     */
    public static class Drm {

        /**
         * headers is a list field (forList) that may be null; provider travels as a string and the
         * mapper converts it to DRMProvider.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, false, Collections.emptyList()),
                ResponseField.forList("headers", "headers", null, true, Collections.emptyList()),
                ResponseField.forString("licenceUrl", "licenceUrl", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Public and non-null after construction; the mapper converts the reply's string into it.
         */
        public final DRMProvider provider;

        /**
         * Null when the reply has no headers; an empty list and null stay distinct, and they
         * compare unequal in equals.
         */
        final List<Header> headers;

        /**
         * Required and public; the constructor rejects null.
         */
        public final String licenceUrl;

        /**
         * Checks __typename, provider and licenceUrl; headers is stored as given, null allowed.
         */
        public Drm(String __typename, DRMProvider provider, List<Header> headers, String licenceUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = Utils.checkNotNull(provider, "provider == null");
            this.headers = headers;
            this.licenceUrl = Utils.checkNotNull(licenceUrl, "licenceUrl == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // provider is known non-null, so its raw string, the value safeValueOf
                    // converted from, is written directly.
                    writer.writeString($responseFields[1], provider.rawValue());
                    // The list and a list writer object from this package go to writeList, which
                    // calls that writer for the items; the list may be null.
                    writer.writeList($responseFields[2], headers, new InvokeListWriter());
                    writer.writeString($responseFields[3], licenceUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Drm{__typename=").append(__typename)
                        .append(", provider=").append(provider)
                        .append(", headers=").append(headers)
                        .append(", licenceUrl=").append(licenceUrl)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Drm) {
                Drm that = (Drm) o;
                // headers uses a null-safe list comparison; the list's own equals compares element
                // by element in order.
                return this.__typename.equals(that.__typename)
                        && this.provider.equals(that.provider)
                        && (this.headers == null ? that.headers == null : this.headers.equals(that.headers))
                        && this.licenceUrl.equals(that.licenceUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= provider.hashCode();
                h *= 1000003;
                // A null list adds 0; a non-null list adds its own hash, which depends on the
                // order of the headers.
                h ^= headers == null ? 0 : headers.hashCode();
                h *= 1000003;
                h ^= licenceUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Drm> {

            @Override
            public Drm map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Instance method, so VideoStreamUrl.Mapper keeps a Drm.Mapper field to call it.
             */
            public Drm read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String providerValue = reader.readString($responseFields[1]);
                // safeValueOf is only called for a non-null string; a null provider stays null
                // here and is then rejected by the constructor.
                DRMProvider provider = providerValue != null ? DRMProvider.safeValueOf(providerValue) : null;
                // Each list element is read as an object through the static Header.Mapper.read; a
                // null list comes back as null.
                List<Header> headers = reader.readList($responseFields[2], new ResponseReader.ListReader<Header>() {
                    @Override
                    public Header read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Header>() {
                            @Override
                            public Header read(ResponseReader reader) {
                                return Header.Mapper.read(reader);
                            }
                        });
                    }
                });
                // Read after headers to match the order of the field table; the constructor
                // rejects it if null.
                String licenceUrl = reader.readString($responseFields[3]);
                return new Drm(__typename, provider, headers, licenceUrl);
            }
        }
    }

    /**
     * The live-stream copy of Drm, read from drm inside VideoStreamUrl1; its headers are Header1
     * objects.
     */
    public static class Drm1 {

        /**
         * Same four entries as Drm's table, so both read the same keys from their own part of the
         * reply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, false, Collections.emptyList()),
                ResponseField.forList("headers", "headers", null, true, Collections.emptyList()),
                ResponseField.forString("licenceUrl", "licenceUrl", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Package-private here, while Drm exposes the same value as a public field.
         */
        final DRMProvider provider;

        /**
         * Null when the live stream's drm has no headers; empty and null are not equal.
         */
        final List<Header1> headers;

        final String licenceUrl;

        /**
         * Same checks as Drm: provider and licenceUrl are required, headers is not.
         */
        public Drm1(String __typename, DRMProvider provider, List<Header1> headers, String licenceUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = Utils.checkNotNull(provider, "provider == null");
            this.headers = headers;
            this.licenceUrl = Utils.checkNotNull(licenceUrl, "licenceUrl == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], provider.rawValue());
                    // Writes the Header1 list through a list writer object from this package; a
                    // null list is passed on as null.
                    writer.writeList($responseFields[2], headers, new ItemListWriter());
                    writer.writeString($responseFields[3], licenceUrl);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Drm1{__typename=").append(__typename)
                        .append(", provider=").append(provider)
                        .append(", headers=").append(headers)
                        .append(", licenceUrl=").append(licenceUrl)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Drm1) {
                Drm1 that = (Drm1) o;
                // Same null-safe rule as Drm: only headers may be null, the other three compare
                // directly.
                return this.__typename.equals(that.__typename)
                        && this.provider.equals(that.provider)
                        && (this.headers == null ? that.headers == null : this.headers.equals(that.headers))
                        && this.licenceUrl.equals(that.licenceUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= provider.hashCode();
                h *= 1000003;
                h ^= headers == null ? 0 : headers.hashCode();
                h *= 1000003;
                h ^= licenceUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Drm1> {

            @Override
            public Drm1 map(ResponseReader reader) {
                return read(reader);
            }

            public Drm1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String providerValue = reader.readString($responseFields[1]);
                // A null provider string leaves provider null, and the constructor below then
                // throws.
                DRMProvider provider = providerValue != null ? DRMProvider.safeValueOf(providerValue) : null;
                // Each element is read with the static Header1.Mapper.read.
                List<Header1> headers = reader.readList($responseFields[2], new ResponseReader.ListReader<Header1>() {
                    @Override
                    public Header1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Header1>() {
                            @Override
                            public Header1 read(ResponseReader reader) {
                                return Header1.Mapper.read(reader);
                            }
                        });
                    }
                });
                String licenceUrl = reader.readString($responseFields[3]);
                return new Drm1(__typename, provider, headers, licenceUrl);
            }
        }
    }

    /**
     * Session error object: a maxSessionLimit kept as a string and a sessionError converted to
     * VideoSessionErrors; all three fields are required.
     */
    public static class Error {

        /**
         * maxSessionLimit is read with forString, so it stays text and is never parsed as a number
         * here.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("maxSessionLimit", "maxSessionLimit", null, false, Collections.emptyList()),
                ResponseField.forString("sessionError", "sessionError", null, false, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Kept exactly as the reply gives it; callers that need a number must convert it
         * themselves.
         */
        public final String maxSessionLimit;

        /**
         * Required enum; the mapper converts the reply's string and the constructor rejects null.
         */
        public final VideoSessionErrors sessionError;

        /**
         * All three values must be non-null, each failing with its quoted message otherwise.
         */
        public Error(String __typename, String maxSessionLimit, VideoSessionErrors sessionError) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.maxSessionLimit = Utils.checkNotNull(maxSessionLimit, "maxSessionLimit == null");
            this.sessionError = Utils.checkNotNull(sessionError, "sessionError == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], maxSessionLimit);
                    // sessionError is non-null by construction, so rawValue() is called without a
                    // guard.
                    writer.writeString($responseFields[2], sessionError.rawValue());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Error{__typename=").append(__typename)
                        .append(", maxSessionLimit=").append(maxSessionLimit)
                        .append(", sessionError=").append(sessionError)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                // Every field is required, so all three comparisons are direct.
                return this.__typename.equals(that.__typename)
                        && this.maxSessionLimit.equals(that.maxSessionLimit)
                        && this.sessionError.equals(that.sessionError);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= maxSessionLimit.hashCode();
                h *= 1000003;
                // Enum hash folded in last; with __typename hash t and maxSessionLimit hash m the
                // value is ((1000003 ^ t) * 1000003 ^ m) * 1000003 ^ sessionError.hashCode().
                h ^= sessionError.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Error> {

            @Override
            public Error map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static, so Session.Mapper calls it directly.
             */
            public static Error read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String maxSessionLimit = reader.readString($responseFields[1]);
                String sessionErrorValue = reader.readString($responseFields[2]);
                // A null sessionError string skips safeValueOf and leaves null, which the
                // constructor then rejects.
                VideoSessionErrors sessionError = sessionErrorValue != null ? VideoSessionErrors.safeValueOf(sessionErrorValue) : null;
                return new Error(__typename, maxSessionLimit, sessionError);
            }
        }
    }

    /**
     * The extraData object under the top-level Ssai: its __typename plus a Fragments holder for
     * the GoogleDai fragment, whose fields sit in this same JSON object rather than under a key of
     * their own.
     */
    public static class ExtraData {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Never null after construction, though the GoogleDai inside it may be.
         */
        private final Fragments fragments;

        /**
         * Both values are required; the mapper always supplies a Fragments object, so the second
         * check only trips for callers building one by hand.
         */
        public ExtraData(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Public way to reach the GoogleDai fragment data.
         */
        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename goes first, then the fragment's own fields are written into the
                    // same writer.
                    writer.writeString($responseFields[0], __typename);
                    // Delegates to the Fragments marshaller, which writes nothing when googleDai
                    // is null, leaving only __typename.
                    access$000(ExtraData.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("ExtraData{__typename=").append(__typename)
                        .append(", fragments=").append(fragments)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExtraData) {
                ExtraData that = (ExtraData) o;
                // Compares the type name and the whole Fragments holder, which in turn compares
                // googleDai null-safely.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Returns the private fragments field; the marshaller above reads the fragments through
         * it.
         */
        static Fragments access$000(ExtraData extraData) {
            return extraData.fragments;
        }

        /**
         * Result of matching the extraData object against the Dai type condition; googleDai is
         * null when the object is of another type.
         */
        public static class Fragments {

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Public; null when the reply's object did not match Dai.
             */
            public final GoogleDai googleDai;

            public Fragments(GoogleDai googleDai) {
                this.googleDai = googleDai;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Copied to a local before the null check; when null, no fragment fields
                        // are written at all.
                        GoogleDai googleDai = Fragments.this.googleDai;
                        if (googleDai != null) {
                            writer.writeFragment(googleDai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // Cached after first use; includes GoogleDai's own text, or null when no
                    // fragment matched.
                    $toString = new StringBuilder().append("Fragments{googleDai=").append(googleDai).append("}")
                            .toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Two holders with no matching fragment compare equal because both googleDai
                    // values are null.
                    return (this.googleDai == null ? that.googleDai == null : this.googleDai.equals(that.googleDai));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A missing fragment adds 0, so the hash of an empty holder is 1000003.
                    h ^= googleDai == null ? 0 : googleDai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * One fragment entry keyed on __typename with a type condition of Dai;
                 * readFragment uses it to decide whether the current object's fields are read as
                 * GoogleDai.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Dai"})}))
                };

                @Override
                public Fragments map(ResponseReader reader) {
                    return read(reader);
                }

                public Fragments read(ResponseReader reader) {
                    // Reads from the same reader as the parent, so the fragment's fields come from
                    // the extraData object itself.
                    GoogleDai googleDai = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GoogleDai>() {
                        @Override
                        public GoogleDai read(ResponseReader reader) {
                            return GoogleDai.Mapper.read(reader);
                        }
                    });
                    // A Fragments object is returned even when no fragment matched, which keeps
                    // ExtraData's non-null check satisfied.
                    return new Fragments(googleDai);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ExtraData> {

            /**
             * Kept as a field because Fragments.Mapper.read is an instance method.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ExtraData map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads __typename, then hands the same reader to the fragments mapper so both come
             * from one JSON object.
             */
            public ExtraData read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Fragments fragments = fragmentsFieldMapper.read(reader);
                return new ExtraData(__typename, fragments);
            }
        }
    }

    /**
     * The extraData object under the top-level Csai: __typename plus a Fragments holder for the
     * GoogleCSAI fragment, read from the same JSON object.
     */
    public static class ExtraData1 {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Never null after construction; the GoogleCSAI it holds may be.
         */
        private final Fragments fragments;

        public ExtraData1(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Public way to reach the GoogleCSAI fragment data.
         */
        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the fragment's fields into the same writer after __typename; nothing
                    // extra is written when no fragment matched.
                    access$000(ExtraData1.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("ExtraData1{__typename=").append(__typename)
                        .append(", fragments=").append(fragments)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExtraData1) {
                ExtraData1 that = (ExtraData1) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Returns the private fragments field for the marshaller above.
         */
        static Fragments access$000(ExtraData1 extraData) {
            return extraData.fragments;
        }

        /**
         * Result of matching the object against the IMA type condition; googleCSAI is null for any
         * other type.
         */
        public static class Fragments {

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            private transient volatile String $toString;

            /**
             * Package-private, with the googleCSAI() accessor below as its public reader.
             */
            final GoogleCSAI googleCSAI;

            public Fragments(GoogleCSAI googleCSAI) {
                this.googleCSAI = googleCSAI;
            }

            public GoogleCSAI googleCSAI() {
                return googleCSAI;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Null check on a local copy; a missing fragment writes nothing.
                        GoogleCSAI googleCSAI = Fragments.this.googleCSAI;
                        if (googleCSAI != null) {
                            writer.writeFragment(googleCSAI.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = new StringBuilder().append("Fragments{googleCSAI=").append(googleCSAI).append("}")
                            .toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equal when both fragments are absent or both are equal.
                    return (this.googleCSAI == null ? that.googleCSAI == null : this.googleCSAI.equals(that.googleCSAI));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // A missing fragment adds 0.
                    h ^= googleCSAI == null ? 0 : googleCSAI.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment entry with type condition IMA; only an object whose type matches is
                 * read as GoogleCSAI.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"IMA"})}))
                };

                @Override
                public Fragments map(ResponseReader reader) {
                    return read(reader);
                }

                public Fragments read(ResponseReader reader) {
                    // Uses the parent's reader, so the GoogleCSAI fields come from the extraData
                    // object itself.
                    GoogleCSAI googleCSAI = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GoogleCSAI>() {
                        @Override
                        public GoogleCSAI read(ResponseReader reader) {
                            return GoogleCSAI.Mapper.read(reader);
                        }
                    });
                    // Always returns a holder, even when empty, so ExtraData1's non-null check
                    // passes.
                    return new Fragments(googleCSAI);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ExtraData1> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ExtraData1 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads __typename and then the fragments from the same reader.
             */
            public ExtraData1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Fragments fragments = fragmentsFieldMapper.read(reader);
                return new ExtraData1(__typename, fragments);
            }
        }
    }

    /**
     * The extraData object under each live stream's Ssai1: same shape as ExtraData, with a
     * Fragments holder for GoogleDai, but with no public fragments() accessor.
     */
    public static class ExtraData2 {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Never null after construction; reachable only through the package-level static accessor
         * below.
         */
        private final Fragments fragments;

        public ExtraData2(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // __typename first, then the Dai fragment's fields into the same writer when
                    // present.
                    access$000(ExtraData2.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("ExtraData2{__typename=").append(__typename)
                        .append(", fragments=").append(fragments)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExtraData2) {
                ExtraData2 that = (ExtraData2) o;
                // Same rule as ExtraData: type name plus a null-safe fragment comparison.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Returns the private fragments field; the marshaller reads it through this.
         */
        static Fragments access$000(ExtraData2 extraData) {
            return extraData.fragments;
        }

        /**
         * Holder for the Dai fragment of a live stream's SSAI extraData; googleDai is null when
         * the type does not match.
         */
        public static class Fragments {

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            private transient volatile String $toString;

            /**
             * Package-private, and this holder has no public accessor for it.
             */
            final GoogleDai googleDai;

            public Fragments(GoogleDai googleDai) {
                this.googleDai = googleDai;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Local copy, then skip writing when there is no matching fragment.
                        GoogleDai googleDai = Fragments.this.googleDai;
                        if (googleDai != null) {
                            writer.writeFragment(googleDai.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = new StringBuilder().append("Fragments{googleDai=").append(googleDai).append("}")
                            .toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.googleDai == null ? that.googleDai == null : this.googleDai.equals(that.googleDai));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= googleDai == null ? 0 : googleDai.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment entry with type condition Dai, the same as ExtraData's.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Dai"})}))
                };

                @Override
                public Fragments map(ResponseReader reader) {
                    return read(reader);
                }

                public Fragments read(ResponseReader reader) {
                    // Reads the fragment from the same object as the enclosing extraData.
                    GoogleDai googleDai = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GoogleDai>() {
                        @Override
                        public GoogleDai read(ResponseReader reader) {
                            return GoogleDai.Mapper.read(reader);
                        }
                    });
                    // Returns a holder even when nothing matched.
                    return new Fragments(googleDai);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ExtraData2> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ExtraData2 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads __typename, then the fragments from the same reader.
             */
            public ExtraData2 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Fragments fragments = fragmentsFieldMapper.read(reader);
                return new ExtraData2(__typename, fragments);
            }
        }
    }

    /**
     * The extraData object under each live stream's Csai1: __typename plus a Fragments holder for
     * GoogleCSAI, with no public fragments() accessor.
     */
    public static class ExtraData3 {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Never null after construction; the GoogleCSAI inside may be.
         */
        private final Fragments fragments;

        public ExtraData3(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the IMA fragment's fields, when present, into the same writer after
                    // __typename.
                    access$000(ExtraData3.this).marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("ExtraData3{__typename=").append(__typename)
                        .append(", fragments=").append(fragments)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExtraData3) {
                ExtraData3 that = (ExtraData3) o;
                // Compares type name and fragment holder; both are required and known non-null.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Returns the private fragments field for the marshaller above.
         */
        static Fragments access$000(ExtraData3 extraData) {
            return extraData.fragments;
        }

        /**
         * Holder for the IMA fragment of a live stream's CSAI extraData; googleCSAI is null when
         * the type does not match.
         */
        public static class Fragments {

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            final GoogleCSAI googleCSAI;

            public Fragments(GoogleCSAI googleCSAI) {
                this.googleCSAI = googleCSAI;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Nothing is written when there is no matching fragment.
                        GoogleCSAI googleCSAI = Fragments.this.googleCSAI;
                        if (googleCSAI != null) {
                            writer.writeFragment(googleCSAI.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = new StringBuilder().append("Fragments{googleCSAI=").append(googleCSAI).append("}").toString();
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.googleCSAI == null ? that.googleCSAI == null : this.googleCSAI.equals(that.googleCSAI));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= googleCSAI == null ? 0 : googleCSAI.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment entry with type condition IMA, the same as ExtraData1's.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"IMA"})}))
                };

                @Override
                public Fragments map(ResponseReader reader) {
                    return read(reader);
                }

                public Fragments read(ResponseReader reader) {
                    // Reads from the same object as the enclosing extraData.
                    GoogleCSAI googleCSAI = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GoogleCSAI>() {
                        @Override
                        public GoogleCSAI read(ResponseReader reader) {
                            return GoogleCSAI.Mapper.read(reader);
                        }
                    });
                    // Returns a holder even when the fragment did not match.
                    return new Fragments(googleCSAI);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ExtraData3> {

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ExtraData3 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads __typename, then the fragments from the same reader.
             */
            public ExtraData3 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Fragments fragments = fragmentsFieldMapper.read(reader);
                return new ExtraData3(__typename, fragments);
            }
        }
    }

    /**
     * One element of drm.headers under the top-level videoStreamUrl: a name and a value, both
     * required strings.
     */
    public static class Header {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        /**
         * Required; together with name and value it is the whole of this object.
         */
        final String __typename;

        final String name;

        final String value;

        /**
         * All three strings must be non-null; a header with a missing value fails to map instead
         * of being stored with a null.
         */
        public Header(String __typename, String name, String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Header{__typename=").append(__typename)
                        .append(", name=").append(name)
                        .append(", value=").append(value)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Header) {
                Header that = (Header) o;
                // All fields are required, so the comparisons are direct and order-independent of
                // null handling.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds __typename, name and value into the hash in that order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Header> {

            @Override
            public Header map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static, so Drm.Mapper's list reader calls it for each element without an instance.
             */
            public static Header read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String name = reader.readString($responseFields[1]);
                String value = reader.readString($responseFields[2]);
                return new Header(__typename, name, value);
            }
        }
    }

    /**
     * Same shape as Header, for the headers of each live stream's Drm1.
     */
    public static class Header1 {

        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("value", "value", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        final String __typename;

        final String name;

        final String value;

        /**
         * Same three non-null checks as Header.
         */
        public Header1(String __typename, String name, String value) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Header1{__typename=").append(__typename)
                        .append(", name=").append(name)
                        .append(", value=").append(value)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Header1) {
                Header1 that = (Header1) o;
                // Direct comparisons, since every field is required.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Header1> {

            @Override
            public Header1 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static; Drm1.Mapper's list reader calls it for each element.
             */
            public static Header1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String name = reader.readString($responseFields[1]);
                String value = reader.readString($responseFields[2]);
                return new Header1(__typename, name, value);
            }
        }
    }

    /**
     * One element of match.liveStreams: an int contentId, a title, a videoStreamId and an optional
     * VideoStreamUrl1 with its own ssai, drm and csai blocks.
     */
    public static class LiveStream {

        /**
         * Index 4 is the nested videoStreamUrl object, the only optional entry in this table.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("contentId", "contentId", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("videoStreamId", "videoStreamId", null, false, Collections.emptyList()),
                ResponseField.forObject("videoStreamUrl", "videoStreamUrl", null, true, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Primitive int; a null contentId in the reply fails at intValue() in the mapper.
         */
        final int contentId;

        final String title;

        final String videoStreamId;

        /**
         * Null when the stream has no URL object; it uses the numbered types so it is read apart
         * from Match.videoStreamUrl.
         */
        final VideoStreamUrl1 videoStreamUrl;

        /**
         * title and videoStreamId are required strings; videoStreamUrl may be null.
         */
        public LiveStream(String __typename, int contentId, String title, String videoStreamId, VideoStreamUrl1 videoStreamUrl) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.contentId = contentId;
            this.title = Utils.checkNotNull(title, "title == null");
            this.videoStreamId = Utils.checkNotNull(videoStreamId, "videoStreamId == null");
            this.videoStreamUrl = videoStreamUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], contentId);
                    writer.writeString($responseFields[2], title);
                    writer.writeString($responseFields[3], videoStreamId);
                    // A null videoStreamUrl is written as a null object instead of being
                    // dereferenced.
                    writer.writeObject($responseFields[4], videoStreamUrl != null ? videoStreamUrl.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("LiveStream{__typename=").append(__typename)
                        .append(", contentId=").append(contentId)
                        .append(", title=").append(title)
                        .append(", videoStreamId=").append(videoStreamId)
                        .append(", videoStreamUrl=").append(videoStreamUrl)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LiveStream) {
                LiveStream that = (LiveStream) o;
                // contentId compares by value; only videoStreamUrl needs a null-safe check.
                return this.__typename.equals(that.__typename)
                        && this.contentId == that.contentId
                        && this.title.equals(that.title)
                        && this.videoStreamId.equals(that.videoStreamId)
                        && (this.videoStreamUrl == null ? that.videoStreamUrl == null : this.videoStreamUrl.equals(that.videoStreamUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // contentId is XORed in as it is, like an Integer hash.
                h ^= contentId;
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= videoStreamId.hashCode();
                h *= 1000003;
                h ^= videoStreamUrl == null ? 0 : videoStreamUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LiveStream> {

            /**
             * One VideoStreamUrl1.Mapper per LiveStream.Mapper, reused for every element of the
             * list.
             */
            final VideoStreamUrl1.Mapper videoStreamUrl1FieldMapper = new VideoStreamUrl1.Mapper();

            @Override
            public LiveStream map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Instance method, so Match.Mapper keeps a LiveStream.Mapper field to call it for each
             * list element.
             */
            public LiveStream read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // Unboxes right away; a null contentId throws here.
                int contentId = reader.readInt($responseFields[1]).intValue();
                String title = reader.readString($responseFields[2]);
                String videoStreamId = reader.readString($responseFields[3]);
                // The callback runs only when videoStreamUrl is an object; null stays null.
                VideoStreamUrl1 videoStreamUrl = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<VideoStreamUrl1>() {
                    @Override
                    public VideoStreamUrl1 read(ResponseReader reader) {
                        return videoStreamUrl1FieldMapper.read(reader);
                    }
                });
                return new LiveStream(__typename, contentId, title, videoStreamId, videoStreamUrl);
            }
        }
    }

    /**
     * Logo object under tour: a required src and an optional type, the same shape as BgImage.
     */
    public static class Logo {

        /**
         * Same three entries as BgImage's table.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("src", "src", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList())
        };

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        final String src;

        final String type;

        /**
         * Rejects null __typename and src; type may be null.
         */
        public Logo(String __typename, String src, String type) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.src = Utils.checkNotNull(src, "src == null");
            this.type = type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], src);
                    writer.writeString($responseFields[2], type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Logo{__typename=").append(__typename)
                        .append(", src=").append(src)
                        .append(", type=").append(type)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Logo) {
                Logo that = (Logo) o;
                // Null-safe only on type, the one optional field.
                return this.__typename.equals(that.__typename)
                        && this.src.equals(that.src)
                        && (this.type == null ? that.type == null : this.type.equals(that.type));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= src.hashCode();
                h *= 1000003;
                // A null type adds 0.
                h ^= type == null ? 0 : type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {

            @Override
            public Logo map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static, so Tour.Mapper calls it directly without an instance.
             */
            public static Logo read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String src = reader.readString($responseFields[1]);
                String type = reader.readString($responseFields[2]);
                return new Logo(__typename, src, type);
            }
        }
    }

    /**
     * The match object: identity and description, status and start time, the display objects
     * bgImage, sport and tour, format and venue, entitlement, an optional mediaId, the single
     * videoStreamUrl, the liveStreams list and the session.
     */
    public static class Match {

        /**
         * Sixteen entries whose index positions the mapper and marshaller rely on; for example
         * index 8 is tour and index 14 is liveStreams. matchDesc, bgImage, sport, venue, mediaId,
         * videoStreamUrl, liveStreams and session are flagged optional; the other eight are
         * required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("matchDesc", "matchDesc", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("startTime", "startTime", null, false, Collections.emptyList()),
                ResponseField.forObject("bgImage", "bgImage", null, true, Collections.emptyList()),
                ResponseField.forObject("sport", "sport", null, true, Collections.emptyList()),
                ResponseField.forObject("tour", "tour", null, false, Collections.emptyList()),
                ResponseField.forString("format", "format", null, false, Collections.emptyList()),
                ResponseField.forString("venue", "venue", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isUserEntitled", "isUserEntitled", null, false, Collections.emptyList()),
                ResponseField.forInt("mediaId", "mediaId", null, true, Collections.emptyList()),
                ResponseField.forObject("videoStreamUrl", "videoStreamUrl", null, true, Collections.emptyList()),
                ResponseField.forList("liveStreams", "liveStreams", null, true, Collections.emptyList()),
                ResponseField.forObject("session", "session", null, true, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Required; the constructor rejects null.
         */
        final String __typename;

        /**
         * Primitive; a null id in the reply throws at intValue() in the mapper.
         */
        public final int id;

        public final String matchDesc;

        public final String name;

        /**
         * Converted from the reply's string by MatchStatus.safeValueOf; required, so null is
         * rejected.
         */
        final MatchStatus status;

        /**
         * Kept as the reply's string; no date parsing happens in this class.
         */
        final String startTime;

        final BgImage bgImage;

        /**
         * Public and nullable; the field table marks sport as optional.
         */
        public final Sport sport;

        /**
         * Required and public; the constructor rejects null.
         */
        public final Tour tour;

        /**
         * Converted from the reply's string by MatchFormat.safeValueOf; required.
         */
        public final MatchFormat format;

        final String venue;

        /**
         * Primitive; the reply must carry a non-null value or the mapper throws while unboxing.
         */
        public final boolean isUserEntitled;

        /**
         * Integer, not int, because the field is optional: null means the reply had no mediaId.
         */
        public final Integer mediaId;

        @Deprecated
        public final VideoStreamUrl videoStreamUrl;

        /**
         * May be null; an empty list and a missing list are distinct for equals and hashCode.
         */
        final List<LiveStream> liveStreams;

        /**
         * Public and nullable; when present it carries either data, an error, both or neither, as
         * Session does not enforce one.
         */
        public final Session session;

        /**
         * Null checks cover exactly the required fields that are object types (__typename, name,
         * status, startTime, tour and format); id and isUserEntitled are primitives and need none.
         */
        public Match(String __typename, int id, String matchDesc, String name, MatchStatus status, String startTime,
                     BgImage bgImage, Sport sport, Tour tour, MatchFormat format, String venue,
                     boolean isUserEntitled, Integer mediaId, @Deprecated VideoStreamUrl videoStreamUrl, List<LiveStream> liveStreams,
                     Session session) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.matchDesc = matchDesc;
            this.name = Utils.checkNotNull(name, "name == null");
            // A null status string from the reply leaves status null after the mapper, so mapping
            // fails here.
            this.status = Utils.checkNotNull(status, "status == null");
            this.startTime = Utils.checkNotNull(startTime, "startTime == null");
            this.bgImage = bgImage;
            this.sport = sport;
            this.tour = Utils.checkNotNull(tour, "tour == null");
            // As with status, a null format string from the reply makes this check throw.
            this.format = Utils.checkNotNull(format, "format == null");
            this.venue = venue;
            this.isUserEntitled = isUserEntitled;
            this.mediaId = mediaId;
            this.videoStreamUrl = videoStreamUrl;
            this.liveStreams = liveStreams;
            this.session = session;
        }

        public String matchDesc() {
            return matchDesc;
        }

        public String name() {
            return name;
        }

        public MatchStatus status() {
            return status;
        }

        public String startTime() {
            return startTime;
        }

        public BgImage bgImage() {
            return bgImage;
        }

        public Tour tour() {
            return tour;
        }

        public boolean isUserEntitled() {
            return isUserEntitled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], matchDesc);
                    writer.writeString($responseFields[3], name);
                    // status is non-null by construction, so its raw string is written directly.
                    writer.writeString($responseFields[4], status.rawValue());
                    writer.writeString($responseFields[5], startTime);
                    writer.writeObject($responseFields[6], bgImage != null ? bgImage.marshaller() : null);
                    writer.writeObject($responseFields[7], sport != null ? sport.marshaller() : null);
                    // tour is required, so its marshaller is used without the null check applied
                    // to bgImage and sport above.
                    writer.writeObject($responseFields[8], tour.marshaller());
                    // format is non-null by construction, so rawValue() needs no guard.
                    writer.writeString($responseFields[9], format.rawValue());
                    writer.writeString($responseFields[10], venue);
                    writer.writeBoolean($responseFields[11], isUserEntitled);
                    // mediaId may be null and is passed on as null.
                    writer.writeInt($responseFields[12], mediaId);
                    writer.writeObject($responseFields[13], videoStreamUrl != null ? videoStreamUrl.marshaller() : null);
                    // The list and a list writer object from this package go to writeList, which
                    // calls that writer for the elements; a null list is passed on as null.
                    writer.writeList($responseFields[14], liveStreams, new LogoutPendingListWriter());
                    writer.writeObject($responseFields[15], session != null ? session.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; it embeds the text of every nested object, so
                // building it walks the whole match tree once.
                $toString = new StringBuilder().append("Match{__typename=").append(__typename)
                        .append(", id=").append(id)
                        .append(", matchDesc=").append(matchDesc)
                        .append(", name=").append(name)
                        .append(", status=").append(status)
                        .append(", startTime=").append(startTime)
                        .append(", bgImage=").append(bgImage)
                        .append(", sport=").append(sport)
                        .append(", tour=").append(tour)
                        .append(", format=").append(format)
                        .append(", venue=").append(venue)
                        .append(", isUserEntitled=").append(isUserEntitled)
                        .append(", mediaId=").append(mediaId)
                        .append(", videoStreamUrl=").append(videoStreamUrl)
                        .append(", liveStreams=").append(liveStreams)
                        .append(", session=").append(session)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Match) {
                Match that = (Match) o;
                // Required fields and primitives compare directly; the eight optional fields use
                // null-safe checks, so two matches that both lack a session can still be equal.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && (this.matchDesc == null ? that.matchDesc == null : this.matchDesc.equals(that.matchDesc))
                        && this.name.equals(that.name)
                        && this.status.equals(that.status)
                        && this.startTime.equals(that.startTime)
                        && (this.bgImage == null ? that.bgImage == null : this.bgImage.equals(that.bgImage))
                        && (this.sport == null ? that.sport == null : this.sport.equals(that.sport))
                        && this.tour.equals(that.tour)
                        && this.format.equals(that.format)
                        && (this.venue == null ? that.venue == null : this.venue.equals(that.venue))
                        && this.isUserEntitled == that.isUserEntitled
                        && (this.mediaId == null ? that.mediaId == null : this.mediaId.equals(that.mediaId))
                        && (this.videoStreamUrl == null ? that.videoStreamUrl == null : this.videoStreamUrl.equals(that.videoStreamUrl))
                        && (this.liveStreams == null ? that.liveStreams == null : this.liveStreams.equals(that.liveStreams))
                        && (this.session == null ? that.session == null : this.session.equals(that.session));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= matchDesc == null ? 0 : matchDesc.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= startTime.hashCode();
                h *= 1000003;
                h ^= bgImage == null ? 0 : bgImage.hashCode();
                h *= 1000003;
                h ^= sport == null ? 0 : sport.hashCode();
                h *= 1000003;
                h ^= tour.hashCode();
                h *= 1000003;
                h ^= format.hashCode();
                h *= 1000003;
                h ^= venue == null ? 0 : venue.hashCode();
                h *= 1000003;
                // The boolean is boxed so its hash, 1231 for true and 1237 for false, is folded in
                // like the other fields.
                h ^= Boolean.valueOf(isUserEntitled).hashCode();
                h *= 1000003;
                h ^= mediaId == null ? 0 : mediaId.hashCode();
                h *= 1000003;
                h ^= videoStreamUrl == null ? 0 : videoStreamUrl.hashCode();
                h *= 1000003;
                // A null list adds 0; a non-null list adds its order-dependent list hash.
                h ^= liveStreams == null ? 0 : liveStreams.hashCode();
                h *= 1000003;
                h ^= session == null ? 0 : session.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Match> {

            /**
             * Mappers for the children whose read methods are instance methods; BgImage and Sport
             * are read through their static read methods instead, so no field is kept for them.
             */
            final Tour.Mapper tourFieldMapper = new Tour.Mapper();

            final VideoStreamUrl.Mapper videoStreamUrlFieldMapper = new VideoStreamUrl.Mapper();

            final LiveStream.Mapper liveStreamFieldMapper = new LiveStream.Mapper();

            final Session.Mapper sessionFieldMapper = new Session.Mapper();

            @Override
            public Match map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the sixteen fields in table order, turns the status and format strings into
             * enums when present, builds each child through its mapper, and leaves the
             * required-field checks to the constructor.
             */
            public Match read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // Unboxes at once, so a null id throws before the constructor runs.
                int id = reader.readInt($responseFields[1]).intValue();
                String matchDesc = reader.readString($responseFields[2]);
                String name = reader.readString($responseFields[3]);
                String statusValue = reader.readString($responseFields[4]);
                // safeValueOf is called only for a non-null string; a null status stays null and
                // fails in the constructor.
                MatchStatus status = statusValue != null ? MatchStatus.safeValueOf(statusValue) : null;
                String startTime = reader.readString($responseFields[5]);
                BgImage bgImage = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<BgImage>() {
                    @Override
                    public BgImage read(ResponseReader reader) {
                        return BgImage.Mapper.read(reader);
                    }
                });
                Sport sport = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Sport>() {
                    @Override
                    public Sport read(ResponseReader reader) {
                        return Sport.Mapper.read(reader);
                    }
                });
                Tour tour = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Tour>() {
                    @Override
                    public Tour read(ResponseReader reader) {
                        return tourFieldMapper.read(reader);
                    }
                });
                String formatValue = reader.readString($responseFields[9]);
                // Same pattern as status: null string gives null enum, which the constructor
                // rejects.
                MatchFormat format = formatValue != null ? MatchFormat.safeValueOf(formatValue) : null;
                String venue = reader.readString($responseFields[10]);
                // readBoolean returns a Boolean that is unboxed here; a null isUserEntitled throws
                // NullPointerException.
                boolean isUserEntitled = reader.readBoolean($responseFields[11]);
                // Kept boxed, so a missing mediaId stays null.
                Integer mediaId = reader.readInt($responseFields[12]);
                VideoStreamUrl videoStreamUrl = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<VideoStreamUrl>() {
                    @Override
                    public VideoStreamUrl read(ResponseReader reader) {
                        return videoStreamUrlFieldMapper.read(reader);
                    }
                });
                // Each element of liveStreams is read as an object by the shared
                // liveStreamFieldMapper; a null list comes back as null.
                List<LiveStream> liveStreams = reader.readList($responseFields[14], new ResponseReader.ListReader<LiveStream>() {
                    @Override
                    public LiveStream read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LiveStream>() {
                            @Override
                            public LiveStream read(ResponseReader reader) {
                                return liveStreamFieldMapper.read(reader);
                            }
                        });
                    }
                });
                // The callback runs only when session is an object in the reply.
                Session session = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Session>() {
                    @Override
                    public Session read(ResponseReader reader) {
                        return sessionFieldMapper.read(reader);
                    }
                });
                return new Match(__typename, id, matchDesc, name, status, startTime, bgImage, sport, tour, format, venue,
                        isUserEntitled, mediaId, videoStreamUrl, liveStreams, session);
            }
        }
    }

    /**
     * Session outcome with optional data and optional error; the class stores whichever the reply
     * has and does not require exactly one.
     */
    public static class Session {

        /**
         * Both nested objects are flagged optional; only __typename is required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("data", "data", null, true, Collections.emptyList()),
                ResponseField.forObject("error", "error", null, true, Collections.emptyList())
        };

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        /**
         * Public and nullable; filled when the reply carries session data.
         */
        public final Data1 data;

        /**
         * Public and nullable; filled when the reply carries a session error.
         */
        public final Error error;

        /**
         * Only __typename is checked; data and error may each be null.
         */
        public Session(String __typename, Data1 data, Error error) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.data = data;
            this.error = error;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each nested object is written through its own marshaller when present, or as
                    // null otherwise.
                    writer.writeObject($responseFields[1], data != null ? data.marshaller() : null);
                    writer.writeObject($responseFields[2], error != null ? error.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Session{__typename=").append(__typename)
                        .append(", data=").append(data)
                        .append(", error=").append(error)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Session) {
                Session that = (Session) o;
                // Null-safe comparisons on both optional parts.
                return this.__typename.equals(that.__typename)
                        && (this.data == null ? that.data == null : this.data.equals(that.data))
                        && (this.error == null ? that.error == null : this.error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= data == null ? 0 : data.hashCode();
                h *= 1000003;
                // A missing error adds 0, as does a missing data two lines above.
                h ^= error == null ? 0 : error.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Session> {

            @Override
            public Session map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads data and error with the static Data1.Mapper.read and Error.Mapper.read, so
             * this mapper keeps no child mapper fields.
             */
            public Session read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Data1 data = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Data1>() {
                    @Override
                    public Data1 read(ResponseReader reader) {
                        return Data1.Mapper.read(reader);
                    }
                });
                Error error = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseReader reader) {
                        return Error.Mapper.read(reader);
                    }
                });
                return new Session(__typename, data, error);
            }
        }
    }

    /**
     * Sport object under match: a required name and slug and an optional collectionSlug.
     */
    public static class Sport {

        /**
         * collectionSlug is the only optional entry.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("collectionSlug", "collectionSlug", null, true, Collections.emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Public and non-null after construction.
         */
        public final String name;

        final String collectionSlug;

        final String slug;

        /**
         * Rejects null __typename, name and slug; collectionSlug is stored as given.
         */
        public Sport(String __typename, String name, String collectionSlug, String slug) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.collectionSlug = collectionSlug;
            this.slug = Utils.checkNotNull(slug, "slug == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], collectionSlug);
                    writer.writeString($responseFields[3], slug);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Sport{__typename=").append(__typename)
                        .append(", name=").append(name)
                        .append(", collectionSlug=").append(collectionSlug)
                        .append(", slug=").append(slug)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sport) {
                Sport that = (Sport) o;
                // Null-safe only on collectionSlug.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && (this.collectionSlug == null ? that.collectionSlug == null : this.collectionSlug.equals(that.collectionSlug))
                        && this.slug.equals(that.slug);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                // A null collectionSlug adds 0.
                h ^= collectionSlug == null ? 0 : collectionSlug.hashCode();
                h *= 1000003;
                h ^= slug.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sport> {

            @Override
            public Sport map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Static, so Match.Mapper calls Sport.Mapper.read directly.
             */
            public static Sport read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String name = reader.readString($responseFields[1]);
                String collectionSlug = reader.readString($responseFields[2]);
                String slug = reader.readString($responseFields[3]);
                return new Sport(__typename, name, collectionSlug, slug);
            }
        }
    }

    /**
     * SSAI settings under the top-level videoStreamUrl: an optional enabled flag, an optional
     * provider enum and an optional extraData carrying the GoogleDai fragment.
     */
    public static class Ssai {

        /**
         * All three non-type fields are flagged optional; provider travels as a string and is
         * converted by the mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.forObject("extraData", "extraData", null, true, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        final String __typename;

        /**
         * Boolean so a missing value stays null instead of becoming false.
         */
        public final Boolean enabled;

        /**
         * Public and nullable; set only when the reply has a provider string.
         */
        public final SSAIProvider provider;

        /**
         * Null when the reply has no extraData; otherwise it holds a Fragments object that may be
         * empty.
         */
        public final ExtraData extraData;

        /**
         * Only __typename is checked; every other value may be null.
         */
        public Ssai(String __typename, Boolean enabled, SSAIProvider provider, ExtraData extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.provider = provider;
            this.extraData = extraData;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], enabled);
                    // provider is optional, so its raw value is written only when present,
                    // otherwise null.
                    writer.writeString($responseFields[2], provider != null ? provider.rawValue() : null);
                    writer.writeObject($responseFields[3], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Ssai{__typename=").append(__typename)
                        .append(", enabled=").append(enabled)
                        .append(", provider=").append(provider)
                        .append(", extraData=").append(extraData)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Ssai) {
                Ssai that = (Ssai) o;
                // Null-safe on all three optional fields.
                return this.__typename.equals(that.__typename)
                        && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
                        && (this.provider == null ? that.provider == null : this.provider.equals(that.provider))
                        && (this.extraData == null ? that.extraData == null : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= enabled == null ? 0 : enabled.hashCode();
                h *= 1000003;
                // A null provider adds 0; a non-null one adds the enum's hash.
                h ^= provider == null ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= extraData == null ? 0 : extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Ssai> {

            /**
             * Kept as a field because ExtraData.Mapper.read is an instance method.
             */
            final ExtraData.Mapper extraDataFieldMapper = new ExtraData.Mapper();

            @Override
            public Ssai map(ResponseReader reader) {
                return read(reader);
            }

            public Ssai read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Boolean enabled = reader.readBoolean($responseFields[1]);
                String providerValue = reader.readString($responseFields[2]);
                // A null provider string skips the conversion and leaves null, which is allowed
                // here.
                SSAIProvider provider = providerValue != null ? SSAIProvider.safeValueOf(providerValue) : null;
                ExtraData extraData = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ExtraData>() {
                    @Override
                    public ExtraData read(ResponseReader reader) {
                        return extraDataFieldMapper.read(reader);
                    }
                });
                return new Ssai(__typename, enabled, provider, extraData);
            }
        }
    }

    /**
     * The live-stream copy of Ssai, read from ssai inside VideoStreamUrl1; its extraData is an
     * ExtraData2.
     */
    public static class Ssai1 {

        /**
         * Same four entries as Ssai's table.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.forObject("extraData", "extraData", null, true, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        final String __typename;

        /**
         * Package-private here, where Ssai exposes its enabled flag publicly.
         */
        final Boolean enabled;

        final SSAIProvider provider;

        /**
         * Null when the live stream's ssai has no extraData.
         */
        final ExtraData2 extraData;

        /**
         * Only __typename is required.
         */
        public Ssai1(String __typename, Boolean enabled, SSAIProvider provider, ExtraData2 extraData) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.enabled = enabled;
            this.provider = provider;
            this.extraData = extraData;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], enabled);
                    // Same optional handling as Ssai: raw value when present, null otherwise.
                    writer.writeString($responseFields[2], provider != null ? provider.rawValue() : null);
                    writer.writeObject($responseFields[3], extraData != null ? extraData.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Ssai1{__typename=").append(__typename)
                        .append(", enabled=").append(enabled)
                        .append(", provider=").append(provider)
                        .append(", extraData=").append(extraData)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Ssai1) {
                Ssai1 that = (Ssai1) o;
                // Null-safe on enabled, provider and extraData.
                return this.__typename.equals(that.__typename)
                        && (this.enabled == null ? that.enabled == null : this.enabled.equals(that.enabled))
                        && (this.provider == null ? that.provider == null : this.provider.equals(that.provider))
                        && (this.extraData == null ? that.extraData == null : this.extraData.equals(that.extraData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= enabled == null ? 0 : enabled.hashCode();
                h *= 1000003;
                h ^= provider == null ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= extraData == null ? 0 : extraData.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Ssai1> {

            /**
             * One ExtraData2.Mapper kept for all reads through this instance.
             */
            final ExtraData2.Mapper extraData2FieldMapper = new ExtraData2.Mapper();

            @Override
            public Ssai1 map(ResponseReader reader) {
                return read(reader);
            }

            public Ssai1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                Boolean enabled = reader.readBoolean($responseFields[1]);
                String providerValue = reader.readString($responseFields[2]);
                // A null provider string leaves provider null, which this type accepts.
                SSAIProvider provider = providerValue != null ? SSAIProvider.safeValueOf(providerValue) : null;
                ExtraData2 extraData = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ExtraData2>() {
                    @Override
                    public ExtraData2 read(ResponseReader reader) {
                        return extraData2FieldMapper.read(reader);
                    }
                });
                return new Ssai1(__typename, enabled, provider, extraData);
            }
        }
    }

    /**
     * Tour object under match: a required id and name, an optional collectionId and an optional
     * logo.
     */
    public static class Tour {

        /**
         * collectionId and logo are the optional entries.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forInt("collectionId", "collectionId", null, true, Collections.emptyList()),
                ResponseField.forObject("logo", "logo", null, true, Collections.emptyList())
        };

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile int $hashCode;

        private transient volatile String $toString;

        final String __typename;

        /**
         * Primitive; a null id in the reply throws at intValue() in the mapper.
         */
        final int id;

        public final String name;

        /**
         * Integer so a missing collectionId stays null.
         */
        final Integer collectionId;

        /**
         * Null when the reply has no logo.
         */
        final Logo logo;

        /**
         * Rejects null __typename and name; collectionId and logo may be null.
         */
        public Tour(String __typename, int id, String name, Integer collectionId, Logo logo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
            this.collectionId = collectionId;
            this.logo = logo;
        }

        public String name() {
            return name;
        }

        public Logo logo() {
            return logo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    // collectionId may be null and is passed on as null.
                    writer.writeInt($responseFields[3], collectionId);
                    // A missing logo is written as a null object.
                    writer.writeObject($responseFields[4], logo != null ? logo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("Tour{__typename=").append(__typename)
                        .append(", id=").append(id)
                        .append(", name=").append(name)
                        .append(", collectionId=").append(collectionId)
                        .append(", logo=").append(logo)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tour) {
                Tour that = (Tour) o;
                // id compares by value; collectionId and logo use null-safe checks.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name)
                        && (this.collectionId == null ? that.collectionId == null : this.collectionId.equals(that.collectionId))
                        && (this.logo == null ? that.logo == null : this.logo.equals(that.logo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // id is XORed in as it is.
                h ^= id;
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= collectionId == null ? 0 : collectionId.hashCode();
                h *= 1000003;
                h ^= logo == null ? 0 : logo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tour> {

            @Override
            public Tour map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Instance method, so Match.Mapper keeps a Tour.Mapper field; the logo itself is read
             * with the static Logo.Mapper.read.
             */
            public Tour read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // Unboxes right away; a null tour id throws here.
                int id = reader.readInt($responseFields[1]).intValue();
                String name = reader.readString($responseFields[2]);
                // Kept boxed, so a missing collectionId stays null.
                Integer collectionId = reader.readInt($responseFields[3]);
                Logo logo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Logo>() {
                    @Override
                    public Logo read(ResponseReader reader) {
                        return Logo.Mapper.read(reader);
                    }
                });
                return new Tour(__typename, id, name, collectionId, logo);
            }
        }
    }

    /**
     * Holds the seven variable values and builds the map of those that go into the request.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * LinkedHashMap so keys come out in insertion order: id first, then the defined optional
         * variables in the order the constructor checks them. transient, so Java serialisation
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Plain int because $id is declared Int! in the query; it is always sent.
         */
        private final int id;

        private final Input<VideoSourceInput> videoSourceInput;

        private final Input<DRMInfra> drmInfra;

        private final Input<List<FailedVideoUrl>> failedVideoUrls;

        private final Input<SSAIInfra> ssaiInfra;

        private final Input<List<VideoProtocols>> videoProtocols;

        private final Input<Boolean> cslSessionInfraAvailable;

        Variables(int id, Input<VideoSourceInput> videoSourceInput, Input<DRMInfra> drmInfra,
                  Input<List<FailedVideoUrl>> failedVideoUrls, Input<SSAIInfra> ssaiInfra,
                  Input<List<VideoProtocols>> videoProtocols, Input<Boolean> cslSessionInfraAvailable) {
            // The Input wrappers are kept as given so the static accessors below can return them
            // with their defined flags.
            this.id = id;
            this.videoSourceInput = videoSourceInput;
            this.drmInfra = drmInfra;
            this.failedVideoUrls = failedVideoUrls;
            this.ssaiInfra = ssaiInfra;
            this.videoProtocols = videoProtocols;
            this.cslSessionInfraAvailable = cslSessionInfraAvailable;
            // id is always added, since it is required.
            this.valueMap.put("id", id);
            // Only a defined Input adds its key; a defined Input whose value is null adds the key
            // with null, sending an explicit null instead of leaving the variable out. With id 42
            // and only videoProtocols defined, the map is {id=42, videoProtocols=[...]}.
            if (videoSourceInput.defined) {
                this.valueMap.put("videoSourceInput", videoSourceInput.value);
            }
            if (drmInfra.defined) {
                this.valueMap.put("drmInfra", drmInfra.value);
            }
            if (failedVideoUrls.defined) {
                this.valueMap.put("failedVideoUrls", failedVideoUrls.value);
            }
            if (ssaiInfra.defined) {
                this.valueMap.put("ssaiInfra", ssaiInfra.value);
            }
            if (videoProtocols.defined) {
                this.valueMap.put("videoProtocols", videoProtocols.value);
            }
            if (cslSessionInfraAvailable.defined) {
                // Stored under cslSessionInfraAvailable, the key Data.$responseFields names for
                // the sessionInfraAvailable argument.
                this.valueMap.put("cslSessionInfraAvailable", cslSessionInfraAvailable.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map; callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller object from this package, constructed with this Variables
            // instance.
            return new MatchResponseQueryWriter(this);
        }

        // Static accessors for the private variable fields.
        static Input<Boolean> getCslSessionInfraAvailable(Variables variables) {
            return variables.cslSessionInfraAvailable;
        }

        static Input<List<VideoProtocols>> getVideoProtocols(Variables variables) {
            return variables.videoProtocols;
        }

        /**
         * Returns a plain int, while the other accessors return Input wrappers whose defined flag
         * tells whether the variable was supplied.
         */
        static int getId(Variables variables) {
            return variables.id;
        }

        static Input<List<FailedVideoUrl>> getFailedVideoUrls(Variables variables) {
            return variables.failedVideoUrls;
        }

        static Input<VideoSourceInput> getVideoSourceInput(Variables variables) {
            return variables.videoSourceInput;
        }

        static Input<SSAIInfra> getSsaiInfra(Variables variables) {
            return variables.ssaiInfra;
        }

        static Input<DRMInfra> getDrmInfra(Variables variables) {
            return variables.drmInfra;
        }
    }

    /**
     * The single video source under match.videoStreamUrl: a required playerType and url, optional
     * descriptive text and networkProtocol, and optional ssai, drm and csai blocks read by their
     * own mappers.
     */
    public static class VideoStreamUrl {

        /**
         * Eleven entries; indexes 8 to 10 are the nested ssai, drm and csai objects, and only
         * __typename, playerType and url are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("playerType", "playerType", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.emptyList()),
                ResponseField.forString("networkProtocol", "networkProtocol", null, true, Collections.emptyList()),
                ResponseField.forString("deliveryType", "deliveryType", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forObject("ssai", "ssai", null, true, Collections.emptyList()),
                ResponseField.forObject("drm", "drm", null, true, Collections.emptyList()),
                ResponseField.forObject("csai", "csai", null, true, Collections.emptyList())
        };

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        private transient volatile String $toString;

        final String __typename;

        /**
         * Public and nullable.
         */
        public final String title;

        /**
         * Package-private and required; converted from the reply's string by
         * VideoPlayerType.safeValueOf.
         */
        final VideoPlayerType playerType;

        /**
         * Public and required; the constructor rejects null.
         */
        public final String url;

        public final String posterUrl;

        /**
         * Public and nullable; set only when the reply has a networkProtocol string.
         */
        public final NetworkProtocol networkProtocol;

        /**
         * Kept as a plain string; only playerType and networkProtocol are turned into enums.
         */
        final String deliveryType;

        public final String description;

        public final Ssai ssai;

        public final Drm drm;

        public final Csai csai;

        /**
         * Checks __typename, playerType and url; the other eight values may be null.
         */
        public VideoStreamUrl(String __typename, String title, VideoPlayerType playerType, String url, String posterUrl,
                              NetworkProtocol networkProtocol, String deliveryType, String description, Ssai ssai,
                              Drm drm, Csai csai) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.playerType = Utils.checkNotNull(playerType, "playerType == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.posterUrl = posterUrl;
            this.networkProtocol = networkProtocol;
            this.deliveryType = deliveryType;
            this.description = description;
            this.ssai = ssai;
            this.drm = drm;
            this.csai = csai;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                    // playerType is required, so rawValue() is called directly; networkProtocol,
                    // three lines down, is optional and checked first.
                    writer.writeString($responseFields[2], playerType.rawValue());
                    writer.writeString($responseFields[3], url);
                    writer.writeString($responseFields[4], posterUrl);
                    writer.writeString($responseFields[5], networkProtocol != null ? networkProtocol.rawValue() : null);
                    writer.writeString($responseFields[6], deliveryType);
                    writer.writeString($responseFields[7], description);
                    // Each nested block is written through its own marshaller when present, or as
                    // null otherwise.
                    writer.writeObject($responseFields[8], ssai != null ? ssai.marshaller() : null);
                    writer.writeObject($responseFields[9], drm != null ? drm.marshaller() : null);
                    writer.writeObject($responseFields[10], csai != null ? csai.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("VideoStreamUrl{__typename=").append(__typename)
                        .append(", title=").append(title)
                        .append(", playerType=").append(playerType)
                        .append(", url=").append(url)
                        .append(", posterUrl=").append(posterUrl)
                        .append(", networkProtocol=").append(networkProtocol)
                        .append(", deliveryType=").append(deliveryType)
                        .append(", description=").append(description)
                        .append(", ssai=").append(ssai)
                        .append(", drm=").append(drm)
                        .append(", csai=").append(csai)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VideoStreamUrl) {
                VideoStreamUrl that = (VideoStreamUrl) o;
                // playerType and url compare directly; the other nine compare null-safely.
                return this.__typename.equals(that.__typename)
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.playerType.equals(that.playerType)
                        && this.url.equals(that.url)
                        && (this.posterUrl == null ? that.posterUrl == null : this.posterUrl.equals(that.posterUrl))
                        && (this.networkProtocol == null ? that.networkProtocol == null : this.networkProtocol.equals(that.networkProtocol))
                        && (this.deliveryType == null ? that.deliveryType == null : this.deliveryType.equals(that.deliveryType))
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && (this.ssai == null ? that.ssai == null : this.ssai.equals(that.ssai))
                        && (this.drm == null ? that.drm == null : this.drm.equals(that.drm))
                        && (this.csai == null ? that.csai == null : this.csai.equals(that.csai));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= title == null ? 0 : title.hashCode();
                h *= 1000003;
                // playerType is non-null by construction, so no null branch is needed here.
                h ^= playerType.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= posterUrl == null ? 0 : posterUrl.hashCode();
                h *= 1000003;
                h ^= networkProtocol == null ? 0 : networkProtocol.hashCode();
                h *= 1000003;
                h ^= deliveryType == null ? 0 : deliveryType.hashCode();
                h *= 1000003;
                h ^= description == null ? 0 : description.hashCode();
                h *= 1000003;
                h ^= ssai == null ? 0 : ssai.hashCode();
                h *= 1000003;
                h ^= drm == null ? 0 : drm.hashCode();
                h *= 1000003;
                h ^= csai == null ? 0 : csai.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<VideoStreamUrl> {

            /**
             * One mapper each for ssai, drm and csai, kept because their read methods are instance
             * methods.
             */
            final Ssai.Mapper ssaiFieldMapper = new Ssai.Mapper();

            final Drm.Mapper drmFieldMapper = new Drm.Mapper();

            final Csai.Mapper csaiFieldMapper = new Csai.Mapper();

            @Override
            public VideoStreamUrl map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Reads the eleven fields in table order, converting playerType and networkProtocol
             * strings to enums when present, and builds the three nested blocks through the stored
             * mappers.
             */
            public VideoStreamUrl read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String title = reader.readString($responseFields[1]);
                String playerTypeValue = reader.readString($responseFields[2]);
                // A null playerType string gives null here, which the constructor then rejects.
                VideoPlayerType playerType = playerTypeValue != null ? VideoPlayerType.safeValueOf(playerTypeValue) : null;
                String url = reader.readString($responseFields[3]);
                String posterUrl = reader.readString($responseFields[4]);
                String networkProtocolValue = reader.readString($responseFields[5]);
                // A null networkProtocol string stays null, which this type accepts.
                NetworkProtocol networkProtocol = networkProtocolValue != null ? NetworkProtocol.safeValueOf(networkProtocolValue) : null;
                String deliveryType = reader.readString($responseFields[6]);
                String description = reader.readString($responseFields[7]);
                Ssai ssai = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Ssai>() {
                    @Override
                    public Ssai read(ResponseReader reader) {
                        return ssaiFieldMapper.read(reader);
                    }
                });
                Drm drm = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Drm>() {
                    @Override
                    public Drm read(ResponseReader reader) {
                        return drmFieldMapper.read(reader);
                    }
                });
                Csai csai = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Csai>() {
                    @Override
                    public Csai read(ResponseReader reader) {
                        return csaiFieldMapper.read(reader);
                    }
                });
                return new VideoStreamUrl(__typename, title, playerType, url, posterUrl, networkProtocol, deliveryType,
                        description, ssai, drm, csai);
            }
        }
    }

    /**
     * The live-stream copy of VideoStreamUrl, read from each element of liveStreams; all its
     * fields are package-private and its nested blocks use Ssai1, Drm1 and Csai1.
     */
    public static class VideoStreamUrl1 {

        /**
         * Same eleven entries as VideoStreamUrl's table, so both read the same keys from their own
         * part of the reply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forString("playerType", "playerType", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.emptyList()),
                ResponseField.forString("networkProtocol", "networkProtocol", null, true, Collections.emptyList()),
                ResponseField.forString("deliveryType", "deliveryType", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forObject("ssai", "ssai", null, true, Collections.emptyList()),
                ResponseField.forObject("drm", "drm", null, true, Collections.emptyList()),
                ResponseField.forObject("csai", "csai", null, true, Collections.emptyList())
        };

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        final String __typename;

        final String title;

        /**
         * Required; converted from the reply's string and rejected by the constructor when null.
         */
        final VideoPlayerType playerType;

        /**
         * Required; the constructor rejects null.
         */
        final String url;

        final String posterUrl;

        final NetworkProtocol networkProtocol;

        final String deliveryType;

        final String description;

        final Ssai1 ssai;

        final Drm1 drm;

        final Csai1 csai;

        /**
         * Same checks as VideoStreamUrl: __typename, playerType and url are required.
         */
        public VideoStreamUrl1(String __typename, String title, VideoPlayerType playerType, String url, String posterUrl,
                               NetworkProtocol networkProtocol, String deliveryType, String description, Ssai1 ssai,
                               Drm1 drm, Csai1 csai) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.playerType = Utils.checkNotNull(playerType, "playerType == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.posterUrl = posterUrl;
            this.networkProtocol = networkProtocol;
            this.deliveryType = deliveryType;
            this.description = description;
            this.ssai = ssai;
            this.drm = drm;
            this.csai = csai;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                    // playerType is non-null by construction; networkProtocol below is guarded.
                    writer.writeString($responseFields[2], playerType.rawValue());
                    writer.writeString($responseFields[3], url);
                    writer.writeString($responseFields[4], posterUrl);
                    writer.writeString($responseFields[5], networkProtocol != null ? networkProtocol.rawValue() : null);
                    writer.writeString($responseFields[6], deliveryType);
                    writer.writeString($responseFields[7], description);
                    writer.writeObject($responseFields[8], ssai != null ? ssai.marshaller() : null);
                    writer.writeObject($responseFields[9], drm != null ? drm.marshaller() : null);
                    // A missing csai block is written as a null object.
                    writer.writeObject($responseFields[10], csai != null ? csai.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = new StringBuilder().append("VideoStreamUrl1{__typename=").append(__typename)
                        .append(", title=").append(title)
                        .append(", playerType=").append(playerType)
                        .append(", url=").append(url)
                        .append(", posterUrl=").append(posterUrl)
                        .append(", networkProtocol=").append(networkProtocol)
                        .append(", deliveryType=").append(deliveryType)
                        .append(", description=").append(description)
                        .append(", ssai=").append(ssai)
                        .append(", drm=").append(drm)
                        .append(", csai=").append(csai)
                        .append("}").toString();
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VideoStreamUrl1) {
                VideoStreamUrl1 that = (VideoStreamUrl1) o;
                // Same comparison rules as VideoStreamUrl: direct on the required fields,
                // null-safe on the rest.
                return this.__typename.equals(that.__typename)
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.playerType.equals(that.playerType)
                        && this.url.equals(that.url)
                        && (this.posterUrl == null ? that.posterUrl == null : this.posterUrl.equals(that.posterUrl))
                        && (this.networkProtocol == null ? that.networkProtocol == null : this.networkProtocol.equals(that.networkProtocol))
                        && (this.deliveryType == null ? that.deliveryType == null : this.deliveryType.equals(that.deliveryType))
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && (this.ssai == null ? that.ssai == null : this.ssai.equals(that.ssai))
                        && (this.drm == null ? that.drm == null : this.drm.equals(that.drm))
                        && (this.csai == null ? that.csai == null : this.csai.equals(that.csai));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= title == null ? 0 : title.hashCode();
                h *= 1000003;
                h ^= playerType.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                h *= 1000003;
                h ^= posterUrl == null ? 0 : posterUrl.hashCode();
                h *= 1000003;
                h ^= networkProtocol == null ? 0 : networkProtocol.hashCode();
                h *= 1000003;
                h ^= deliveryType == null ? 0 : deliveryType.hashCode();
                h *= 1000003;
                h ^= description == null ? 0 : description.hashCode();
                h *= 1000003;
                h ^= ssai == null ? 0 : ssai.hashCode();
                h *= 1000003;
                h ^= drm == null ? 0 : drm.hashCode();
                h *= 1000003;
                h ^= csai == null ? 0 : csai.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<VideoStreamUrl1> {

            /**
             * Mappers for the live-stream variants of the three nested blocks.
             */
            final Ssai1.Mapper ssai1FieldMapper = new Ssai1.Mapper();

            final Drm1.Mapper drm1FieldMapper = new Drm1.Mapper();

            final Csai1.Mapper csai1FieldMapper = new Csai1.Mapper();

            @Override
            public VideoStreamUrl1 map(ResponseReader reader) {
                return read(reader);
            }

            /**
             * Same reading order as VideoStreamUrl.Mapper.read, but every nested block is built as
             * its numbered type.
             */
            public VideoStreamUrl1 read(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String title = reader.readString($responseFields[1]);
                String playerTypeValue = reader.readString($responseFields[2]);
                // A null playerType string leads to a failed constructor check.
                VideoPlayerType playerType = playerTypeValue != null ? VideoPlayerType.safeValueOf(playerTypeValue) : null;
                String url = reader.readString($responseFields[3]);
                String posterUrl = reader.readString($responseFields[4]);
                String networkProtocolValue = reader.readString($responseFields[5]);
                NetworkProtocol networkProtocol = networkProtocolValue != null ? NetworkProtocol.safeValueOf(networkProtocolValue) : null;
                String deliveryType = reader.readString($responseFields[6]);
                String description = reader.readString($responseFields[7]);
                Ssai1 ssai = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Ssai1>() {
                    @Override
                    public Ssai1 read(ResponseReader reader) {
                        return ssai1FieldMapper.read(reader);
                    }
                });
                Drm1 drm = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Drm1>() {
                    @Override
                    public Drm1 read(ResponseReader reader) {
                        return drm1FieldMapper.read(reader);
                    }
                });
                Csai1 csai = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Csai1>() {
                    @Override
                    public Csai1 read(ResponseReader reader) {
                        return csai1FieldMapper.read(reader);
                    }
                });
                return new VideoStreamUrl1(__typename, title, playerType, url, posterUrl, networkProtocol, deliveryType,
                        description, ssai, drm, csai);
            }
        }
    }
}
