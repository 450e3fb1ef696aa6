package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import o.OperationName
import o.Reader
import o.Operation
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller

// The Asset, AssetAsset, Banner, Company and Data types of OffersQuery, with their
// fields, readers and marshallers.
// Members declared with the rest of the class:
//   QUERY_DOCUMENT: String (companion object)
//   class AsGIF : AssetAsset
//   class AsImage : AssetAsset
//   class AsVideo : AssetAsset
//   class Data1
//   class Logo
//   class Site
class OffersQuery : Query<OffersQuery.Data, OffersQuery.Data,
        Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Offers"
            }
        }
    }

    /**
     * Wraps an object whose concrete type is only known from __typename; callers check which of
     * the as* fields is non-null.
     */
    data class Asset(
            val __typename: String = "Asset",
            val asImage: AsImage?,
            val asGIF: AsGIF?,
            val asVideo: AsVideo?
    ) {
        companion object {
            // Fields 1 to 3 are the inline fragments on Image, GIF and Video.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("Image")))), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("GIF")))), 
                    ResponseField.forFragment("__typename", "__typename", 
                            listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))))

            operator fun invoke(reader: Reader): Asset {
                // The !! reflects the field being declared non-null (false in its ResponseField),
                // so a missing __typename throws here instead of yielding a partial Asset.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each fragment read returns null unless the object's __typename matches that
                // field's type condition, so at most one of asImage, asGIF and asVideo is set for
                // a given type, and all three stay null for an unlisted type.
                val asImage = reader.readFragment<AsImage>(RESPONSE_FIELDS[1],
                        OffersQueryAssetCompanionInvokeAsImageClosure1x1)
                val asGIF = reader.readFragment<AsGIF>(RESPONSE_FIELDS[2],
                        OffersQueryAssetCompanionInvokeAsGIFClosure1x1)
                val asVideo = reader.readFragment<AsVideo>(RESPONSE_FIELDS[3],
                        OffersQueryAssetCompanionInvokeAsVideoClosure1x1)
                return Asset(
                        __typename = __typename,
                        asImage = asImage,
                        asGIF = asGIF,
                        asVideo = asVideo
                )
            }

            /**
             * Returns a new mapper that delegates to invoke, for use where a ResponseFieldMapper
             * is expected.
             */
            fun Mapper(): ResponseFieldMapper<Asset> {
                return OffersQueryAssetCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // writeFragment takes a nullable marshaller, so the fragments that did not match
                // are passed as null; the order here follows RESPONSE_FIELDS 1 to 3.
                writer.writeFragment(this.asImage?.marshaller())
                writer.writeFragment(this.asGIF?.marshaller())
                writer.writeFragment(this.asVideo?.marshaller())
            }
        }
    }

    interface AssetAsset {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * A feed banner of a given FeedBannerType carrying its Data1 entries; every field is required.
     */
    data class Banner(
            val __typename: String = "Banner",
            val type: FeedBannerType,
            val data: List<Data1>
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forEnum("type", "type", null, false, null), 
                    ResponseField.forList("data", "data", null, false, null))

            operator fun invoke(reader: Reader): Banner {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // safeValueOf is used instead of valueOf so a value the FeedBannerType enum does
                // not list is mapped rather than thrown on; the raw string itself must still be
                // present.
                val type = FeedBannerType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val data = reader.readList<Data1>(RESPONSE_FIELDS[2],
                        OffersQueryBannerCompanionInvokeDataClosure1x1)!!
                return Banner(
                        __typename = __typename,
                        type = type,
                        data = data.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Banner> {
                return OffersQueryBannerCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The enum is written back through rawValue, the same string form it was read
                // from, so a read followed by a write round-trips.
                writer.writeString(RESPONSE_FIELDS[1], this.type.rawValue)
                writer.writeList(RESPONSE_FIELDS[2], this.data, OffersQueryBannerMarshallerClosure1x1)
            }
        }
    }

    /**
     * Company details with its logos and hexCode; all four fields are required and read in
     * RESPONSE_FIELDS order.
     */
    data class Company(
            val __typename: String = "CompanyDetails",
            val name: String,
            val logo: List<Logo>,
            val hexCode: String
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), 
                    ResponseField.forString("name", "name", null, false, null), 
                    ResponseField.forList("logo", "logo", null, false, null), 
                    ResponseField.forString("hexCode", "hexCode", null, false, null))

            operator fun invoke(reader: Reader): Company {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                val logo = reader.readList<Logo>(RESPONSE_FIELDS[2],
                        OffersQueryCompanyCompanionInvokeLogoClosure1x1)!!
                val hexCode = reader.readString(RESPONSE_FIELDS[3])!!
                return Company(
                        __typename = __typename,
                        name = name,
                        logo = logo.map { it!! },
                        hexCode = hexCode
                )
            }

            fun Mapper(): ResponseFieldMapper<Company> {
                return OffersQueryCompanyCompanionMapperInlinedInvokeClosure()
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.name)
                writer.writeList(RESPONSE_FIELDS[2], this.logo, OffersQueryCompanyMarshallerClosure1x1)
                writer.writeString(RESPONSE_FIELDS[3], this.hexCode)
            }
        }
    }

    /**
     * Root result of the Offers operation; the only field is site.
     */
    data class Data(
            val site: Site
    ) : Operation.Data {
        companion object {
            // "site" takes the query's $slug variable as its slug argument.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("site", "site", mapOf("slug" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "slug")), false, null))

            operator fun invoke(reader: Reader): Data {
                val site = reader.readObject<Site>(RESPONSE_FIELDS[0],
                        OffersQueryDataCompanionInvokeSiteClosure1x1)!!
                return Data(
                        site = site
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return OffersQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this.site.marshaller())
            }
        }
    }

}
