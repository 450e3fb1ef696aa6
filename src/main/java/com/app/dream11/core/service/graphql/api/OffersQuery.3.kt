package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.AssetType

class OffersQuery : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Exposes the query text held by the outer class so callers can reach it without touching
         * the field directly.
         */
        fun getQUERY_DOCUMENT(): kotlin.String {
            return QUERY_DOCUMENT
        }

        /**
         * Returns the operation name used to identify this query when it is sent.
         */
        fun getOPERATION_NAME(): OperationName {
            return OPERATION_NAME
        }
    }

    /**
     * Common type for the concrete banner metadata shapes; each implementation writes itself back
     * through its own marshaller using its own field table.
     */
    interface MetaDatumBannerMetaDataDetail {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsBannerNewHome(
        val __typename: String = "BannerNewHome",
        val asset: Asset,
        val company: Company,
        val assetType: AssetType,
    ) : MetaDatumBannerMetaDataDetail {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes fields in the same order and with the same field definitions used for
            // reading, so a read-then-write round trip reproduces the response shape.
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                // Nested objects delegate to their own marshallers; asset and company are non-null
                // here, so no null check is needed before calling marshaller().
                responseWriter.writeObject(RESPONSE_FIELDS.get(1), asset.marshaller())
                responseWriter.writeObject(RESPONSE_FIELDS.get(2), company.marshaller())
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(3),
                    assetType.rawValue,
                )
            })
        }

        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            // Identity check first avoids comparing fields when the same instance is passed in.
            if (this === other) return true
            if (other !is AsBannerNewHome) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.asset != other.asset) {
                return false
            }
            if (this.company != other.company) {
                return false
            }
            if (this.assetType != other.assetType) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Combines fields in the same order equals compares them, multiplying by 31 each step;
            // overflow wraps silently as Int arithmetic, which is harmless for hashing.
            var result = this.__typename.hashCode()
            result = 31 * result + this.asset.hashCode()
            result = 31 * result + this.company.hashCode()
            result = 31 * result + this.assetType.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "AsBannerNewHome(__typename=" +
                    this.__typename +
                    ", asset=" +
                    this.asset +
                    ", company=" +
                    this.company +
                    ", assetType=" +
                    this.assetType +
                    ")"
        }

        companion object {
            /**
             * Field order is positional: marshaller and invoke both index this array by 0..3, so
             * inserting or reordering an entry shifts every later read and write.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "asset",
                    "asset",
                    null,
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "company",
                    "company",
                    null,
                    false,
                    null,
                ),
                ResponseField.forEnum(
                    "assetType",
                    "assetType",
                    null,
                    false,
                    null,
                ),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsBannerNewHome {
                // RESPONSE_FIELDS marks __typename as non-nullable, so a missing value throws
                // instead of falling back to the constructor default "BannerNewHome".
                var __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Both asset and company are declared non-nullable objects; the !! turns an absent
                // object into an immediate failure of the whole AsBannerNewHome read.
                val asset = reader.readObject<Asset>(
                    RESPONSE_FIELDS.get(1),
                    OffersQueryAsBannerNewHomeCompanionInvokeAssetClosure1x1,
                )!!
                val company = reader.readObject<Company>(
                    RESPONSE_FIELDS.get(2),
                    OffersQueryAsBannerNewHomeCompanionInvokeCompanyClosure1x1,
                )!!
                // The enum field is read as a raw string and mapped through safeValueOf; a null
                // string fails at the !! before mapping, so a missing assetType aborts parsing
                // rather than yielding a default.
                val assetType = AssetType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS.get(3))!!)
                return AsBannerNewHome(
                    __typename,
                    asset,
                    company,
                    assetType,
                )
            }

            /**
             * Returns a fresh mapper each call; it is expected to delegate to invoke above, so
             * parsing rules live in one place.
             */
            fun Mapper(): ResponseFieldMapper<AsBannerNewHome> {
                return OffersQueryAsBannerNewHomeCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class AsBannerSideNav(
        val __typename: String = "BannerSideNav",
        val header: kotlin.String?,
        val subHeader: kotlin.String?,
    ) : MetaDatumBannerMetaDataDetail {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                responseWriter.writeString(RESPONSE_FIELDS.get(1), header)
                responseWriter.writeString(RESPONSE_FIELDS.get(2), subHeader)
            })
        }

        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            if (this === other) return true
            if (other !is AsBannerSideNav) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.header != other.header) {
                return false
            }
            if (this.subHeader != other.subHeader) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = this.__typename.hashCode()
            // A null header contributes 0, so two instances differing only in a null versus
            // absent-equal header still hash consistently with equals.
            result = 31 * result + if (this.header == null) 0 else this.header.hashCode()
            result = 31 * result + if (this.subHeader == null) 0 else this.subHeader.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "AsBannerSideNav(__typename=" +
                    this.__typename +
                    ", header=" +
                    this.header +
                    ", subHeader=" +
                    this.subHeader +
                    ")"
        }

        companion object {
            /**
             * header and subHeader are declared nullable (fourth argument true), so unlike
             * __typename they are read without !! and written as-is, including null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("header", "header", null, true, null),
                ResponseField.forString("subHeader", "subHeader", null, true, null),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsBannerSideNav {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val header = reader.readString(RESPONSE_FIELDS[1])
                val subHeader = reader.readString(RESPONSE_FIELDS[2])
                return AsBannerSideNav(
                    __typename,
                    header,
                    subHeader,
                )
            }

            fun Mapper(): ResponseFieldMapper<AsBannerSideNav> {
                return OffersQueryAsBannerSideNavCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class AsGIF(
        val __typename: String = "GIF",
        val artwork: kotlin.collections.List<Artwork2>,
        val title: kotlin.String,
        val subtext: kotlin.String,
        val ctaText: kotlin.String,
    ) : AssetAsset {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller({ responseWriter ->
                responseWriter.writeString(
                    RESPONSE_FIELDS.get(0),
                    __typename,
                )
                // The per-element writer is supplied separately because artwork holds objects, not
                // scalars; the list is written even when empty.
                responseWriter.writeList(
                    RESPONSE_FIELDS.get(1),
                    artwork,
                    OffersQueryAsGIFMarshallerClosure1x1,
                )
                responseWriter.writeString(RESPONSE_FIELDS.get(2), title)
                responseWriter.writeString(RESPONSE_FIELDS.get(3), subtext)
                responseWriter.writeString(RESPONSE_FIELDS.get(4), ctaText)
            })
        }

        @kotlin.Suppress("ReturnCount", "NonBooleanPropertyPrefixedWithIs") override fun equals(
            other: kotlin.Any?,
        ): kotlin.Boolean {
            if (this === other) return true
            if (other !is AsGIF) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.artwork != other.artwork) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.subtext != other.subtext) {
                return false
            }
            if (this.ctaText != other.ctaText) {
                return false
            }
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.artwork.hashCode()
            result = 31 * result + this.title.hashCode()
            result = 31 * result + this.subtext.hashCode()
            result = 31 * result + this.ctaText.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "AsGIF(__typename=" +
                    this.__typename +
                    ", artwork=" +
                    this.artwork +
                    ", title=" +
                    this.title +
                    ", subtext=" +
                    this.subtext +
                    ", ctaText=" +
                    this.ctaText +
                    ")"
        }

        companion object {
            /**
             * Indices 0..4 are shared by marshaller and invoke; the list entry at 1 is
             * non-nullable, matching the !! applied when reading it.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "artwork",
                    "artwork",
                    null,
                    false,
                    null,
                ),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("subtext", "subtext", null, false, null),
                ResponseField.forString("ctaText", "ctaText", null, false, null),
            )

            @kotlin.Suppress(
                "ReturnCount",
            ) operator fun invoke(reader: ResponseReader): AsGIF {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val artwork = reader.readList<Artwork2>(
                    RESPONSE_FIELDS.get(
                        1,
                    ),
                    OffersQueryAsGIFCompanionInvokeArtworkClosure1x1,
                )!!.map { it!! }
                val title = reader.readString(RESPONSE_FIELDS.get(2))!!
                val subtext = reader.readString(RESPONSE_FIELDS.get(3))!!
                val ctaText = reader.readString(RESPONSE_FIELDS.get(4))!!
                return AsGIF(__typename, artwork, title, subtext, ctaText)
            }

            fun Mapper(): ResponseFieldMapper<AsGIF> {
                return OffersQueryAsGIFCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Common type for asset shapes such as AsGIF; callers only rely on marshaller, so new shapes
     * need nothing else to be written back.
     */
    interface AssetAsset {
        fun marshaller(): ResponseFieldMarshaller
    }
}
