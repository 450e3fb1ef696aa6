/*
 * Converts a GraphQL PlayerRole fragment between Apollo's response reader and writer and an
 * immutable Kotlin value. Reading goes through the companion invoke or Mapper, which pull each
 * field by its position in RESPONSE_FIELDS. Writing goes through marshaller, which emits the same
 * fields in the same order. Nested Artwork objects follow the same pattern with their own field
 * table.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GPlayerRole(
	val __typename: String = "PlayerRole",
	val id: Int,
	val pointMultiplier: Double,
	val shortName: String,
	val name: String,
	val artwork: List<Artwork>,
	val color: String
) {
	/**
	 * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads, so index 2
	 * must stay the Double field for pointMultiplier.
	 */
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], id)
			writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
			writer.writeString(RESPONSE_FIELDS[3], shortName)
			writer.writeString(RESPONSE_FIELDS[4], name)
			// Each artwork item is written as a nested object through its own marshaller, and a
			// null item passes null to writeObject.
			writer.writeList(RESPONSE_FIELDS[5], artwork) { items, listItemWriter ->
				items?.forEach { item ->
					listItemWriter.writeObject(item?.marshaller())
				}
			}
			writer.writeString(RESPONSE_FIELDS[6], color)
		}
	}

	data class Artwork(
		val __typename: String = "Artwork",
		val src: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], src)
			}
		}

		companion object {
			/**
			 * This table belongs to Artwork alone, and invoke and marshaller both rely on index 0
			 * being __typename and index 1 being src.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			 ResponseField.forString("__typename", "__typename", null, false, null),
			 ResponseField.forString("src", "src", null, false, null)
			)

			/**
			 * Both fields are required, so a missing value throws through !! instead of building a
			 * partial Artwork.
			 */
			operator fun invoke(reader: ResponseReader): Artwork = reader.run {
				Artwork(
					__typename = readString(RESPONSE_FIELDS[0])!!,
					src = readString(RESPONSE_FIELDS[1])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper {
				invoke(it)
			}
		}

	}

	companion object {
		/**
		 * The field list in this query text matches the entries and order of RESPONSE_FIELDS
		 * below.
		 */
		val FRAGMENT_DEFINITION: String = "fragment GPlayerRole on PlayerRole {\n  __typename\n  id\n  pointMultiplier\n  shortName\n  name\n  artwork {\n    __typename\n    src\n  }\n  color\n}"

		/**
		 * The index order here is shared by invoke and marshaller, so reordering entries without
		 * updating both breaks reading and writing.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
		 ResponseField.forString("__typename", "__typename", null, false, null),
		 ResponseField.forInt("id", "id", null, false, null),
		 ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
		 ResponseField.forString("shortName", "shortName", null, false, null),
		 ResponseField.forString("name", "name", null, false, null),
		 ResponseField.forList("artwork", "artwork", null, false, null),
		 ResponseField.forString("color", "color", null, false, null)
		)

		operator fun invoke(reader: ResponseReader): GPlayerRole = reader.run {
			GPlayerRole(
				__typename = readString(RESPONSE_FIELDS[0])!!,
				id = readInt(RESPONSE_FIELDS[1])!!,
				pointMultiplier = readDouble(RESPONSE_FIELDS[2])!!,
				shortName = readString(RESPONSE_FIELDS[3])!!,
				name = readString(RESPONSE_FIELDS[4])!!,
				artwork = readList(RESPONSE_FIELDS[5]) { listItemReader -> listItemReader.readObject {
					GPlayerRole.Artwork(it)
				} }!!.map { it!! },
				color = readString(RESPONSE_FIELDS[6])!!
			)
		}

		/**
		 * Wraps invoke so Apollo can use it wherever a ResponseFieldMapper is expected.
		 */
		fun Mapper(): ResponseFieldMapper<GPlayerRole> = ResponseFieldMapper {
			invoke(it)
		}
	}

}
