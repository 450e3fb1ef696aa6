/*
 * Models one GraphQL query for a site's upcoming matches. The constructor carries the variables,
 * the companion carries the document text, the operation id and the name, and the nested data
 * classes mirror the reply tree from Data down to Amount2. Requests go out through
 * composeRequestBody, which joins variables() with the document. Replies come back through parse,
 * where SimpleOperationResponseParser walks the tree by calling each type's companion invoke with
 * a ResponseReader. Each nested type's invoke reads by index from one private RESPONSE_FIELDS
 * array, and its marshaller writes by the same index. The three connections get separate numbered
 * edge classes because each selects a different set of fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.io.IOException
import java.util.Date
import kotlin.jvm.Throws
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The home feed's upcoming matches of a site: the match list (paged), the custom matches, the
 * suggested contest bundles and the match filters, each part asked for by its switch variable.
 * The class is written from its generated helpers (readers, mappers and marshallers of the nested
 * types); the document asks for the fields those types read.
 */
data class ShmeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val excludedTourIdsForPromotionalTourMatches: Input<List<Int>> = Input.absent(),
  val filterValues: Input<List<FilterValues>> = Input.absent(),
  val filterFetch: Input<Boolean> = Input.absent(),
  val personalizedVariant: Input<String> = Input.absent(),
  val matchSection: MatchSection,
  val page: Int,
  val showCustomMatches: Input<Boolean> = Input.absent(),
  val showSuggestBundles: Input<Boolean> = Input.absent(),
  val fetchSuggestAsBundle: Input<Boolean> = Input.absent(),
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent(),
  val pageSize: Input<Int> = Input.absent()
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, so changing one result never changes a later request. The
    // five required values (slug, wlsId, pageCount, matchSection, page) always go in. Each Input
    // value goes in only when it is defined. A query built with only the required arguments
    // therefore gives exactly five keys, and adding showCustomMatches = Input.optional(true) makes
    // it six.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // slug is a plain String with no Input wrapper, so it is sent with every request; Data's
      // argument map uses it to pick the site.
      this["slug"] = this@ShmeUpcomingMatchesQuery.slug
      this["wlsId"] = this@ShmeUpcomingMatchesQuery.wlsId
      this["pageCount"] = this@ShmeUpcomingMatchesQuery.pageCount
      // An absent Input leaves the key out entirely. A defined Input that holds null, such as
      // Input.fromNullable(null), puts the key in with a null value. The server therefore sees an
      // omitted variable in the first case and an explicit null in the second, and every optional
      // variable below follows the same rule.
      if (this@ShmeUpcomingMatchesQuery.excludedTourIdsForPromotionalTourMatches.defined) {
        this["excludedTourIdsForPromotionalTourMatches"] = this@ShmeUpcomingMatchesQuery.excludedTourIdsForPromotionalTourMatches.value
      }
      // filterValues feeds only the filterValues argument of the matches field. filterFetch,
      // further down, only decides whether the filter groups come back, so the two are set
      // independently.
      if (this@ShmeUpcomingMatchesQuery.filterValues.defined) {
        this["filterValues"] = this@ShmeUpcomingMatchesQuery.filterValues.value
      }
      if (this@ShmeUpcomingMatchesQuery.filterFetch.defined) {
        this["filterFetch"] = this@ShmeUpcomingMatchesQuery.filterFetch.value
      }
      // personalizedVariant goes only to the matches field, never to customMatches or
      // suggestBundles.
      if (this@ShmeUpcomingMatchesQuery.personalizedVariant.defined) {
        this["personalizedVariant"] = this@ShmeUpcomingMatchesQuery.personalizedVariant.value
      }
      // Stored as the MatchSection enum object itself, not its string form. The document uses it
      // twice, once for matches and once for filter.
      this["matchSection"] = this@ShmeUpcomingMatchesQuery.matchSection
      // page is shared by matches and customMatches (see Site's argument maps), so one value pages
      // both lists together.
      this["page"] = this@ShmeUpcomingMatchesQuery.page
      // showCustomMatches, showSuggestBundles, filterFetch and shouldShowMarqueePlayers are the
      // only variables used in @include directives. When one of them is absent here, the client
      // sends no value for that directive's if argument.
      if (this@ShmeUpcomingMatchesQuery.showCustomMatches.defined) {
        this["showCustomMatches"] = this@ShmeUpcomingMatchesQuery.showCustomMatches.value
      }
      if (this@ShmeUpcomingMatchesQuery.showSuggestBundles.defined) {
        this["showSuggestBundles"] = this@ShmeUpcomingMatchesQuery.showSuggestBundles.value
      }
      // fetchSuggestAsBundle is sent as the asBundle argument of suggestBundles. It has no effect
      // on the reply unless showSuggestBundles is true, because otherwise the whole field is left
      // out.
      if (this@ShmeUpcomingMatchesQuery.fetchSuggestAsBundle.defined) {
        this["fetchSuggestAsBundle"] = this@ShmeUpcomingMatchesQuery.fetchSuggestAsBundle.value
      }
      // shouldShowMarqueePlayers gates marqueePlayers inside each main-list match rather than a
      // top-level field, so it changes the shape of every Edge rather than of Site.
      if (this@ShmeUpcomingMatchesQuery.shouldShowMarqueePlayers.defined) {
        this["shouldShowMarqueePlayers"] = this@ShmeUpcomingMatchesQuery.shouldShowMarqueePlayers.value
      }
      // pageSize is the only optional Int. When it is absent, $pageSize is simply not sent, while
      // the pageCount next to it in the matches arguments stays required.
      if (this@ShmeUpcomingMatchesQuery.pageSize.defined) {
        this["pageSize"] = this@ShmeUpcomingMatchesQuery.pageSize.value
      }
    }

    // Supplies the marshaller that writes these variables into the request body. It is given the
    // enclosing query, so it sees the same constructor values that valueMap() reads.
    override fun marshaller(): InputFieldMarshaller =
        ShmeUpcomingMatchesQueryVariablesMarshallerInlinedInvokeClosure1x1(this@ShmeUpcomingMatchesQuery)
  }

  /**
   * Returns the fixed id from the companion; OperationRequestBodyComposer uses it when a body is
   * composed with autoPersistQueries true.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document that the companion minified once, so repeated requests reuse one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the wrapped type of this Query, so wrapping is the identity
   * and null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Always returns the same instance, built at construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object, whose name() equals the operation name at the head
   * of QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper Apollo uses to turn a reply's data object into Data. It is a different mapper
   * object from Data.Mapper(), but it produces the same type.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ShmeUpcomingMatchesQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from source
   * and drives responseFieldMapper() over its data object. It uses the given adapters for the two
   * custom scalars: DATE for each edge's startTime, and ID for contest and bundle ids.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and defers to the
   * overload above; the ByteString itself is not consumed.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT instead of a client's adapters, so the DateAdapter that
   * GraphQlEndpoint.apolloClient registers for CustomType.DATE plays no part on this path. To
   * decode startTime with it, call the two-argument overload with adapters that include it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Falls back to DEFAULT adapters like the BufferedSource overload; the two-argument ByteString
   * overload then wraps the bytes in a Buffer.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: autoPersistQueries false and withQueryDocument true. The body therefore carries
   * the full QUERY_DOCUMENT text and the variables, with no persisted-query extension.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as above, with ScalarTypeAdapters.DEFAULT used for the variables.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The general form that the other two call with fixed flags. autoPersistQueries true with
   * withQueryDocument false lets the body carry OPERATION_ID in place of the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply: exactly one non-null Site, picked by the slug variable. A reply whose site
   * is null cannot become Data at all (see invoke).
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    // Writes the site subtree through Site.marshaller() under the same RESPONSE_FIELDS entry that
    // invoke reads. A parsed Data can therefore be written back, for example into Apollo's
    // normalized cache, in the shape it arrived in.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.site.marshaller())
    }

    companion object {
      /**
       * The slug argument is a Variable reference, not a literal. When Apollo builds this field's
       * cache key it fills in the slug from variables(), so replies for slug "x" and slug "y" are
       * stored under different keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site", mapOf<String, Any>(
            "slug" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "slug"
            )
          ), false, null)
      )

      /**
       * Called by the parser with a reader on the data object; reader.run lets readObject be
       * called without naming the reader each time.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! turns a null site into a NullPointerException, so a missing site fails the whole
        // parse instead of giving a Data with a hole in it.
        val site = readObject<Site>(RESPONSE_FIELDS[0], ShmeUpcomingMatchesQueryDataCompanionInvokeSiteClosure1x1)!!
        Data(
          site = site
        )
      }

      /**
       * The same reading as invoke, wrapped as a ResponseFieldMapper for mapper-based Apollo APIs.
       * The capitalised function name is why FunctionName is suppressed.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ShmeUpcomingMatchesQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val matches: Matches?,
    val customMatches: CustomMatches?,
    val suggestBundles: SuggestBundles?,
    val filter: List<Filter>?
  ) {
    /**
     * Writes the six fields in RESPONSE_FIELDS order. A null child goes in through a null
     * marshaller, so an absent customMatches is written as null rather than as an empty object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Site.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Site.slug)
      writer.writeObject(RESPONSE_FIELDS[2], this@Site.matches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Site.customMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Site.suggestBundles?.marshaller())
      // The filter list goes through a per-element closure, because writeList needs a writer for
      // each item; a null list is written as null.
      writer.writeList(RESPONSE_FIELDS[5], this@Site.filter, ShmeUpcomingMatchesQuerySiteMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forObject("matches", "matches", mapOf<String, Any>(
            "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "wlsId"
            ),
            "pageCount" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageCount"
            ),
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "pageSize" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageSize"
            ),
            "matchSection" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "matchSection"
            ),
            "excludedTourIds" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "excludedTourIdsForPromotionalTourMatches"
            ),
            "filterValues" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "filterValues"
            ),
            "personalizedVariant" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "personalizedVariant"
            )
          ), true, null),
        ResponseField.forObject("customMatches", "customMatches", mapOf<String, Any>(
            "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "wlsId"
            ),
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
            )
          ), true, listOf(ResponseField.Condition.booleanCondition("showCustomMatches", false))),
        ResponseField.forObject("suggestBundles", "suggestBundles", mapOf<String, Any>(
            "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "wlsId"
            ),
            "asBundle" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "fetchSuggestAsBundle"
            )
          ), true, listOf(ResponseField.Condition.booleanCondition("showSuggestBundles", false))),
        ResponseField.forList("filter", "filter", mapOf<String, Any>(
            "matchSection" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "matchSection"
            )
          ), true, listOf(ResponseField.Condition.booleanCondition("filterFetch", false)))
      )

      /**
       * Reads the six fields in index order. Only __typename and slug are forced with !!, so a
       * site whose optional parts are all missing still parses.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slug = readString(RESPONSE_FIELDS[1])!!
        // matches takes eight arguments, all resolved from variables. The field argument
        // excludedTourIds is fed from the variable excludedTourIdsForPromotionalTourMatches, so
        // the names differ on each side. Renaming either one means keeping this map, the document
        // and valueMap() in step. A null matches stays null.
        val matches = readObject<Matches>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQuerySiteCompanionInvokeMatchesClosure1x1)
        // customMatches is read under showCustomMatches, matching @include(if:
        // $showCustomMatches). When the switch is false the field is left out of the reply, this
        // read gives null, and the nullable property accepts it. Its only arguments are wlsId and
        // page.
        val customMatches = readObject<CustomMatches>(RESPONSE_FIELDS[3], ShmeUpcomingMatchesQuerySiteCompanionInvokeCustomMatchesClosure1x1)
        // suggestBundles is switched by showSuggestBundles, and its asBundle argument comes from
        // fetchSuggestAsBundle, a separate flag. When showSuggestBundles is false,
        // fetchSuggestAsBundle does nothing, because the field itself is left out.
        val suggestBundles = readObject<SuggestBundles>(RESPONSE_FIELDS[4], ShmeUpcomingMatchesQuerySiteCompanionInvokeSuggestBundlesClosure1x1)
        // filter depends on filterFetch and takes only matchSection. A null list stays null, but
        // ?.map { it!! } rejects null elements, so a list such as [groupA, null] throws here. The
        // map also copies the reader's list into a List<Filter>.
        val filter = readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQuerySiteCompanionInvokeFilterClosure1x1)?.map { it!! }
        Site(
          __typename = __typename,
          slug = slug,
          matches = matches,
          customMatches = customMatches,
          suggestBundles = suggestBundles,
          filter = filter
        )
      }

      /**
       * Mapper form of Site's invoke, for code that reads a Site on its own through a
       * ResponseFieldMapper.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Site> = ShmeUpcomingMatchesQuerySiteCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The paged main list of matches. edges may be null as a whole, but pageInfo is required, so
   * every non-null matches object must carry paging data or parsing fails.
   */
  data class Matches(
    val __typename: String = "MatchConnection",
    val edges: List<Edge>?,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Matches.__typename)
      // Edges are written one by one through the list closure. A null edges list is written as
      // null rather than [], which keeps the difference between null and empty that invoke
      // preserves.
      writer.writeList(RESPONSE_FIELDS[1], this@Matches.edges, ShmeUpcomingMatchesQueryMatchesMarshallerClosure1x1)
      // pageInfo is non-null, so its marshaller is called directly without ?.
      writer.writeObject(RESPONSE_FIELDS[2], this@Matches.pageInfo.marshaller())
    }

    companion object {
      /**
       * Three entries: __typename, edges flagged optional (true) and pageInfo flagged required
       * (false). These flags line up with where invoke uses !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Builds Edge values from the edges list and one PageInfo, reading in index order.
       */
      operator fun invoke(reader: ResponseReader): Matches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing edges list is allowed and stays null, but each element must be a real Edge:
        // [edgeA, null] throws on the second item.
        val edges = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryMatchesCompanionInvokeEdgesClosure1x1)?.map { it!! }
        // A null pageInfo throws here, which is stricter than the rule for edges just above.
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryMatchesCompanionInvokePageInfoClosure1x1)!!
        Matches(
          __typename = __typename,
          edges = edges,
          pageInfo = pageInfo
        )
      }

      /**
       * Mapper form of Matches' invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Matches> = ShmeUpcomingMatchesQueryMatchesCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Paging data of the main list, given as nullable page numbers rather than cursors.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    /**
     * writeInt takes the nullable page numbers as they are, so a null nextPage or previousPage is
     * written back as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo.nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo.previousPage)
    }

    companion object {
      /**
       * Both page fields are flagged optional (true), which is why invoke reads them without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      /**
       * A reply with nextPage 2 and previousPage null, or with both null, parses without error;
       * only __typename is mandatory here.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns Int?, so a JSON 3 becomes 3, and a missing or null value becomes null
        // without throwing.
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo(
          __typename = __typename,
          nextPage = nextPage,
          previousPage = previousPage
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PageInfo> = ShmeUpcomingMatchesQueryPageInfoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The second connection, present only when showCustomMatches turned it on. It has the same outer
   * shape as Matches, but its edges are Edge1, whose selection ends with foryouContests instead of
   * marqueePlayers, and its paging type is PageInfo1.
   */
  data class CustomMatches(
    val __typename: String = "MatchConnection",
    val edges: List<Edge1>?,
    val pageInfo: PageInfo1
  ) {
    /**
     * Writes __typename, then the Edge1 list through this connection's own list closure, then the
     * required PageInfo1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CustomMatches.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@CustomMatches.edges, ShmeUpcomingMatchesQueryCustomMatchesMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[2], this@CustomMatches.pageInfo.marshaller())
    }

    companion object {
      /**
       * Same three entries as Matches. This connection's arguments (only wlsId and page) live on
       * the customMatches entry in Site, not here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Reads in index order like Matches.invoke, but builds Edge1 and PageInfo1 through this
       * connection's own closures.
       */
      operator fun invoke(reader: ResponseReader): CustomMatches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null custom edge inside the list throws; a missing edges list is kept as null.
        val edges = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokeEdgesClosure1x1)?.map { it!! }
        // A non-null customMatches without pageInfo fails here, by the same rule as Matches.
        val pageInfo = readObject<PageInfo1>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryCustomMatchesCompanionInvokePageInfoClosure1x1)!!
        CustomMatches(
          __typename = __typename,
          edges = edges,
          pageInfo = pageInfo
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CustomMatches> = ShmeUpcomingMatchesQueryCustomMatchesCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Field for field the same as PageInfo, but a separate type reached only from CustomMatches, so
   * typed code cannot mix up the paging values of the two lists.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo1.nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo1.previousPage)
    }

    companion object {
      /**
       * Same flags as PageInfo's array: both page numbers are optional and only __typename is
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      /**
       * Neither page number is forced, as in PageInfo.invoke.
       */
      operator fun invoke(reader: ResponseReader): PageInfo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo1(
          __typename = __typename,
          nextPage = nextPage,
          previousPage = previousPage
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PageInfo1> = ShmeUpcomingMatchesQueryPageInfo1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Connection of suggested matches. Unlike Matches and CustomMatches it selects no pageInfo, so
   * this part of the reply carries no page numbers; its edges are Edge2.
   */
  data class SuggestBundles(
    val __typename: String = "MatchConnection",
    val edges: List<Edge2>?
  ) {
    /**
     * Only two fields to write, __typename and the Edge2 list; a null list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SuggestBundles.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@SuggestBundles.edges, ShmeUpcomingMatchesQuerySuggestBundlesMarshallerClosure1x1)
    }

    companion object {
      /**
       * Two entries. There is no index 2, because pageInfo is not selected for this connection.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
      )

      /**
       * The list may be null but its elements may not: [edgeA, null] throws on the null item.
       */
      operator fun invoke(reader: ResponseReader): SuggestBundles = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val edges = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQuerySuggestBundlesCompanionInvokeEdgesClosure1x1)?.map { it!! }
        SuggestBundles(
          __typename = __typename,
          edges = edges
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SuggestBundles> = ShmeUpcomingMatchesQuerySuggestBundlesCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One filter group for the requested matchSection, with key, title and a list of options; all
   * four fields are required.
   */
  data class Filter(
    val __typename: String = "Filter",
    val key: String,
    val title: String,
    val filterOptions: List<FilterOption>
  ) {
    /**
     * key and title are written as plain strings after __typename; neither can be null here, so no
     * ?. is needed.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Filter.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Filter.key)
      writer.writeString(RESPONSE_FIELDS[2], this@Filter.title)
      // filterOptions is a non-null List, so writeList always gets a list here, possibly an empty
      // one.
      writer.writeList(RESPONSE_FIELDS[3], this@Filter.filterOptions, ShmeUpcomingMatchesQueryFilterMarshallerClosure1x1)
    }

    companion object {
      /**
       * All four entries are flagged required (false), and invoke backs each one with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("key", "key", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forList("filterOptions", "filterOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Filter = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val key = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        // Both the list and its elements are forced here. readList(...)!! throws on a null list
        // and it!! throws on a null option, so [] is the only way for a group to carry no options.
        val filterOptions = readList(RESPONSE_FIELDS[3], ShmeUpcomingMatchesQueryFilterCompanionInvokeFilterOptionsClosure1x1)!!.map { it!! }
        Filter(
          __typename = __typename,
          key = key,
          title = title,
          filterOptions = filterOptions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Filter> = ShmeUpcomingMatchesQueryFilterCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One option of a Filter group: value, label and a required isSelected flag.
   */
  data class FilterOption(
    val __typename: String = "FilterOption",
    val value: String,
    val label: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FilterOption.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FilterOption.value)
      writer.writeString(RESPONSE_FIELDS[2], this@FilterOption.label)
      // isSelected is a plain Boolean, so writeBoolean always gets true or false here.
      writer.writeBoolean(RESPONSE_FIELDS[3], this@FilterOption.isSelected)
    }

    companion object {
      /**
       * All four entries are required; value and label are strings, and isSelected is the only
       * Boolean.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("value", "value", null, false, null),
        ResponseField.forString("label", "label", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FilterOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val value = readString(RESPONSE_FIELDS[1])!!
        val label = readString(RESPONSE_FIELDS[2])!!
        // A null isSelected throws rather than being read as false.
        val isSelected = readBoolean(RESPONSE_FIELDS[3])!!
        FilterOption(
          __typename = __typename,
          value = value,
          label = label,
          isSelected = isSelected
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FilterOption> = ShmeUpcomingMatchesQueryFilterOptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One match in the main list. It has the match fields shared by all three edge types, and ends
   * with marqueePlayers, which only this type selects and only under shouldShowMarqueePlayers.
   * Edge1 and Edge2 put foryouContests or foryouBundles in that place instead.
   */
  data class Edge(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val contestSummary: ContestSummary?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?,
    val marqueePlayers: MarqueePlayers?
  ) {
    /**
     * Writes all fifteen fields in index order. The nullable ones go through ?., so a missing
     * child object or enum is written as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge.name)
      // startTime is a DATE custom scalar written through writeCustom. The cast to CustomTypeField
      // holds only because index 3 is built with forCustomType; if that entry moved, the cast
      // would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Edge.startTime)
      // Enums are written as their rawValue strings, the other side of invoke passing the string
      // it read to safeValueOf.
      writer.writeString(RESPONSE_FIELDS[4], this@Edge.status.rawValue)
      // lineupStatus is optional; a null enum writes null through ?.rawValue.
      writer.writeString(RESPONSE_FIELDS[5], this@Edge.lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Edge.isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[7], this@Edge.contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge.matchHighlight?.marshaller())
      // squads goes through a list closure, one Squad marshaller per element;
      // notificationSubscriptions below uses a second closure the same way.
      writer.writeList(RESPONSE_FIELDS[9], this@Edge.squads, ShmeUpcomingMatchesQueryEdgeMarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge.tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Edge.liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[12], this@Edge.isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[13], this@Edge.notificationSubscriptions, ShmeUpcomingMatchesQueryEdgeMarshallerClosure1x2)
      // marqueePlayers is written as null whenever it was not read, which includes every reply
      // where shouldShowMarqueePlayers was false.
      writer.writeObject(RESPONSE_FIELDS[14], this@Edge.marqueePlayers?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true, listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false)))
      )

      /**
       * Reads in index order. __typename, id, name, startTime, status, squads and tour are forced
       * with !!; everything else may be null. If any forced field is missing, the read throws.
       * Nothing here or in Matches and Site catches that, so one malformed match fails the whole
       * parse.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // The DATE value is decoded by whatever adapter the parse was given for CustomType.DATE.
        // With a client from GraphQlEndpoint.apolloClient that is DateAdapter, so
        // "2024-05-01T14:00:00Z" is padded to "2024-05-01T14:00:00.000Z" and read as UTC. A null
        // startTime throws.
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        // The inner !! requires a status string before safeValueOf turns it into a MatchStatus.
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        // lineupStatus is converted only when present; a null string skips safeValueOf and leaves
        // the property null.
        val lineupStatus = readString(RESPONSE_FIELDS[5])?.let { RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[6])
        val contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[7], ShmeUpcomingMatchesQueryEdgeCompanionInvokeContestSummaryClosure1x1)
        val matchHighlight = readObject<MatchHighlight>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryEdgeCompanionInvokeMatchHighlightClosure1x1)
        // squads must be a list with no null entries; each entry becomes a Squad, and an empty
        // list is accepted.
        val squads = readList(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryEdgeCompanionInvokeSquadsClosure1x1)!!.map { it!! }
        // tour is required: a match without a tour throws here.
        val tour = readObject<Tour>(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryEdgeCompanionInvokeTourClosure1x1)!!
        val liveBroadcast = readObject<LiveBroadcast>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryEdgeCompanionInvokeLiveBroadcastClosure1x1)
        // isNotificationSubscribed is a nullable Boolean, so a missing value stays null and is not
        // read as false.
        val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[12])
        // notificationSubscriptions may be null as a list, but if it is present, every group in it
        // must be non-null.
        val notificationSubscriptions = readList(RESPONSE_FIELDS[13], ShmeUpcomingMatchesQueryEdgeCompanionInvokeNotificationSubscriptionsClosure1x1)?.map { it!! }
        // Null whenever the reply leaves out marqueePlayers, which includes every reply where
        // shouldShowMarqueePlayers was false.
        val marqueePlayers = readObject<MarqueePlayers>(RESPONSE_FIELDS[14], ShmeUpcomingMatchesQueryEdgeCompanionInvokeMarqueePlayersClosure1x1)
        Edge(
          __typename = __typename,
          id = id,
          name = name,
          startTime = startTime,
          status = status,
          lineupStatus = lineupStatus,
          isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
          contestSummary = contestSummary,
          matchHighlight = matchHighlight,
          squads = squads,
          tour = tour,
          liveBroadcast = liveBroadcast,
          isNotificationSubscribed = isNotificationSubscribed,
          notificationSubscriptions = notificationSubscriptions,
          marqueePlayers = marqueePlayers
        )
      }

      /**
       * Mapper form of Edge's invoke, for code that reads a single Edge through a
       * ResponseFieldMapper.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ShmeUpcomingMatchesQueryEdgeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Summary pair for a main-list match: tag and amountInWords, both required strings. It carries
   * no number, so nothing here is parsed as an amount.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary.tag)
      writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary.amountInWords)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null)
      )

      /**
       * Both strings are forced, so a summary object missing either one throws rather than coming
       * back half empty; the object as a whole is optional on Edge.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val tag = readString(RESPONSE_FIELDS[1])!!
        val amountInWords = readString(RESPONSE_FIELDS[2])!!
        ContestSummary(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ContestSummary> = ShmeUpcomingMatchesQueryContestSummaryCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Text and color for a main-list match. color is a plain String passed through unparsed, so
   * whatever format the server sends reaches the caller unchanged.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Once the highlight object is present, both text and color must be too; a missing color
       * throws.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])!!
        val color = readString(RESPONSE_FIELDS[2])!!
        MatchHighlight(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ShmeUpcomingMatchesQueryMatchHighlightCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One side of a main-list match. id, name, shortName and both flag lists are required;
   * squadColorPalette and fullName are the optional extras.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    /**
     * Writes eight fields; the two optional strings, squadColorPalette and fullName, are written
     * as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad.squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad.shortName)
      // flag and flagWithName are separate lists of the same Artwork shape, and each has its own
      // list closure.
      writer.writeList(RESPONSE_FIELDS[5], this@Squad.flag, ShmeUpcomingMatchesQuerySquadMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[6], this@Squad.flagWithName, ShmeUpcomingMatchesQuerySquadMarshallerClosure1x2)
      writer.writeString(RESPONSE_FIELDS[7], this@Squad.fullName)
    }

    companion object {
      /**
       * Eight entries. squadColorPalette sits at index 1, ahead of id, and both marshaller and
       * invoke follow that order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Forces the required fields and leaves squadColorPalette and fullName nullable.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val shortName = readString(RESPONSE_FIELDS[4])!!
        // Both flag lists are forced: a missing list or a null element throws, so a squad without
        // flags must send [].
        val flag = readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQuerySquadCompanionInvokeFlagClosure1x1)!!.map { it!! }
        val flagWithName = readList(RESPONSE_FIELDS[6], ShmeUpcomingMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1)!!.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Squad> = ShmeUpcomingMatchesQuerySquadCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One image entry of a squad's flag list; only src is selected.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * A Flag without src throws; no fallback value is filled in.
       */
      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Flag> = ShmeUpcomingMatchesQueryFlagCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same Artwork shape as Flag, but typed separately and read from the flagWithName list, so typed
   * code cannot swap the two lists.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FlagWithName> = ShmeUpcomingMatchesQueryFlagWithNameCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * The tour of a main-list match: id, name and slug, all required.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    /**
     * id is an Int written with writeInt; name and slug are plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour.slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * All three values are forced, so a tour object missing its slug throws.
       */
      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])!!
        Tour(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tour> = ShmeUpcomingMatchesQueryTourCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Broadcast channel of a match. The object itself is optional on Edge, but once present it must
   * carry an artwork list.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    /**
     * The artwork list is never null here, so the closure always writes a list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast.artwork, ShmeUpcomingMatchesQueryLiveBroadcastMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // artwork must be non-null with non-null items; [] is accepted.
        val artwork = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryLiveBroadcastCompanionInvokeArtworkClosure1x1)!!.map { it!! }
        LiveBroadcast(
          __typename = __typename,
          artwork = artwork
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ShmeUpcomingMatchesQueryLiveBroadcastCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A single artwork src of a broadcast channel.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Artwork> = ShmeUpcomingMatchesQueryArtworkCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A named group of notification options for a match; the name and the options list are both
   * required.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription.name)
      // Options are written one NotificationSubscriptionOption at a time through the list closure.
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription.notificationSubscriptionOptions, ShmeUpcomingMatchesQueryNotificationSubscriptionMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // The options list and each option are forced, whereas Edge's notificationSubscriptions
        // list that holds these groups may itself be null.
        val notificationSubscriptionOptions = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1)!!.map { it!! }
        NotificationSubscription(
          __typename = __typename,
          name = name,
          notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ShmeUpcomingMatchesQueryNotificationSubscriptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One option in a group: an Int id, type, name and a required isSelected. The default __typename
   * is the plural "NotificationSubscriptionOptions", unlike the class name; invoke always passes
   * the value it read instead.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    /**
     * Writes all five fields; none is nullable, so nothing goes through ?.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption.name)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption.isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * Every field is forced, isSelected included, so a null flag throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        NotificationSubscriptionOption(
          __typename = __typename,
          id = id,
          type = type,
          name = name,
          isSelected = isSelected
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ShmeUpcomingMatchesQueryNotificationSubscriptionOptionCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Marquee block of a main-list match, read only under shouldShowMarqueePlayers; both the title
   * and the players list are optional.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayers",
    val title: String?,
    val players: List<Player>?
  ) {
    /**
     * title and players are written with null passed through when missing.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MarqueePlayers.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MarqueePlayers.title)
      writer.writeList(RESPONSE_FIELDS[2], this@MarqueePlayers.players, ShmeUpcomingMatchesQueryMarqueePlayersMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("players", "players", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MarqueePlayers = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // players may be null as a list but not per element: [playerA, null] throws.
        val players = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryMarqueePlayersCompanionInvokePlayersClosure1x1)?.map { it!! }
        MarqueePlayers(
          __typename = __typename,
          title = title,
          players = players
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ShmeUpcomingMatchesQueryMarqueePlayersCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A marquee player: id and name are required, shortName and imageUrl are optional.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String,
    val shortName: String?,
    val imageUrl: String?
  ) {
    /**
     * Writes id as an Int and the three strings, with the two optional ones possibly null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Player.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Player.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Player.shortName)
      writer.writeString(RESPONSE_FIELDS[4], this@Player.imageUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      /**
       * Optional strings stay null when missing; no placeholder name or image is filled in.
       */
      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val shortName = readString(RESPONSE_FIELDS[3])
        val imageUrl = readString(RESPONSE_FIELDS[4])
        Player(
          __typename = __typename,
          id = id,
          name = name,
          shortName = shortName,
          imageUrl = imageUrl
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Player> = ShmeUpcomingMatchesQueryPlayerCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One match in customMatches. It repeats Edge's match fields but ends with foryouContests at
   * index 14, where Edge has marqueePlayers, so the readers and marshallers of the two types
   * cannot be swapped.
   */
  data class Edge1(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val contestSummary: ContestSummary1?,
    val matchHighlight: MatchHighlight1?,
    val squads: List<Squad1>,
    val tour: Tour1,
    val liveBroadcast: LiveBroadcast1?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription1>?,
    val foryouContests: ForyouContests?
  ) {
    /**
     * Matches Edge.marshaller index for index up to 13, then writes foryouContests at 14.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge1.name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Edge1.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge1.status.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge1.lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Edge1.isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[7], this@Edge1.contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge1.matchHighlight?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], this@Edge1.squads, ShmeUpcomingMatchesQueryEdge1MarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge1.tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Edge1.liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[12], this@Edge1.isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[13], this@Edge1.notificationSubscriptions, ShmeUpcomingMatchesQueryEdge1MarshallerClosure1x2)
      // foryouContests is written last, at index 14, as null when absent.
      writer.writeObject(RESPONSE_FIELDS[14], this@Edge1.foryouContests?.marshaller())
    }

    companion object {
      /**
       * No entry carries a condition here. foryouContests is read whenever the server sends it,
       * since the whole customMatches connection already sits behind showCustomMatches.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("foryouContests", "foryouContests", null, true, null)
      )

      /**
       * Same order and null rules as Edge.invoke except for the last field. Each child comes back
       * as this connection's own type (ContestSummary1, Squad1, Tour1 and so on).
       */
      operator fun invoke(reader: ResponseReader): Edge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // startTime again goes through the DATE adapter given to the parse, and throws if null.
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val lineupStatus = readString(RESPONSE_FIELDS[5])?.let { RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[6])
        val contestSummary = readObject<ContestSummary1>(RESPONSE_FIELDS[7], ShmeUpcomingMatchesQueryEdge1CompanionInvokeContestSummaryClosure1x1)
        val matchHighlight = readObject<MatchHighlight1>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryEdge1CompanionInvokeMatchHighlightClosure1x1)
        // Squads come back as Squad1 values; Squad and Squad1 share fields but not type.
        val squads = readList(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryEdge1CompanionInvokeSquadsClosure1x1)!!.map { it!! }
        val tour = readObject<Tour1>(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryEdge1CompanionInvokeTourClosure1x1)!!
        val liveBroadcast = readObject<LiveBroadcast1>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryEdge1CompanionInvokeLiveBroadcastClosure1x1)
        val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[12])
        val notificationSubscriptions = readList(RESPONSE_FIELDS[13], ShmeUpcomingMatchesQueryEdge1CompanionInvokeNotificationSubscriptionsClosure1x1)?.map { it!! }
        // foryouContests is optional; a reply that leaves it out gives null here.
        val foryouContests = readObject<ForyouContests>(RESPONSE_FIELDS[14], ShmeUpcomingMatchesQueryEdge1CompanionInvokeForyouContestsClosure1x1)
        Edge1(
          __typename = __typename,
          id = id,
          name = name,
          startTime = startTime,
          status = status,
          lineupStatus = lineupStatus,
          isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
          contestSummary = contestSummary,
          matchHighlight = matchHighlight,
          squads = squads,
          tour = tour,
          liveBroadcast = liveBroadcast,
          isNotificationSubscribed = isNotificationSubscribed,
          notificationSubscriptions = notificationSubscriptions,
          foryouContests = foryouContests
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge1> = ShmeUpcomingMatchesQueryEdge1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * ContestSummary's counterpart under customMatches edges, with the same two required strings.
   */
  data class ContestSummary1(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary1.tag)
      writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary1.amountInWords)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null)
      )

      /**
       * Forces tag and amountInWords as ContestSummary.invoke does.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val tag = readString(RESPONSE_FIELDS[1])!!
        val amountInWords = readString(RESPONSE_FIELDS[2])!!
        ContestSummary1(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ContestSummary1> = ShmeUpcomingMatchesQueryContestSummary1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Highlight text and color for a customMatches edge, both required once the object is present.
   */
  data class MatchHighlight1(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight1.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight1.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchHighlight1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])!!
        val color = readString(RESPONSE_FIELDS[2])!!
        MatchHighlight1(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MatchHighlight1> = ShmeUpcomingMatchesQueryMatchHighlight1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Squad shape under customMatches edges, with its own Flag1 and FlagWithName1 lists.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag1>,
    val flagWithName: List<FlagWithName1>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad1.squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad1.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad1.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad1.shortName)
      writer.writeList(RESPONSE_FIELDS[5], this@Squad1.flag, ShmeUpcomingMatchesQuerySquad1MarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[6], this@Squad1.flagWithName, ShmeUpcomingMatchesQuerySquad1MarshallerClosure1x2)
      writer.writeString(RESPONSE_FIELDS[7], this@Squad1.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Squad1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val shortName = readString(RESPONSE_FIELDS[4])!!
        // Same forcing as Squad.invoke: empty flag lists are fine, but a null list or a null
        // element throws.
        val flag = readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQuerySquad1CompanionInvokeFlagClosure1x1)!!.map { it!! }
        val flagWithName = readList(RESPONSE_FIELDS[6], ShmeUpcomingMatchesQuerySquad1CompanionInvokeFlagWithNameClosure1x1)!!.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad1(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Squad1> = ShmeUpcomingMatchesQuerySquad1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Flag entry under Squad1, src only.
   */
  data class Flag1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag1.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag1(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Flag1> = ShmeUpcomingMatchesQueryFlag1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * flagWithName entry under Squad1, typed apart from Flag1.
   */
  data class FlagWithName1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName1.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName1(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FlagWithName1> = ShmeUpcomingMatchesQueryFlagWithName1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Tour of a customMatches edge; id, name and slug are all required.
   */
  data class Tour1(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour1.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour1.slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])!!
        Tour1(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tour1> = ShmeUpcomingMatchesQueryTour1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Broadcast channel of a customMatches edge, with a required Artwork1 list.
   */
  data class LiveBroadcast1(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast1.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast1.artwork, ShmeUpcomingMatchesQueryLiveBroadcast1MarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LiveBroadcast1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artwork = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryLiveBroadcast1CompanionInvokeArtworkClosure1x1)!!.map { it!! }
        LiveBroadcast1(
          __typename = __typename,
          artwork = artwork
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<LiveBroadcast1> = ShmeUpcomingMatchesQueryLiveBroadcast1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Artwork src under LiveBroadcast1.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork1(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Artwork1> = ShmeUpcomingMatchesQueryArtwork1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Notification group of a customMatches edge; its options list is forced non-null with non-null
   * items.
   */
  data class NotificationSubscription1(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription1.name)
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription1.notificationSubscriptionOptions, ShmeUpcomingMatchesQueryNotificationSubscription1MarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscription1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val notificationSubscriptionOptions = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryNotificationSubscription1CompanionInvokeNotificationSubscriptionOptionsClosure1x1)!!.map { it!! }
        NotificationSubscription1(
          __typename = __typename,
          name = name,
          notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscription1> = ShmeUpcomingMatchesQueryNotificationSubscription1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Option inside NotificationSubscription1; all five fields are required.
   */
  data class NotificationSubscriptionOption1(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption1.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption1.name)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption1.isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        NotificationSubscriptionOption1(
          __typename = __typename,
          id = id,
          type = type,
          name = name,
          isSelected = isSelected
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption1> = ShmeUpcomingMatchesQueryNotificationSubscriptionOption1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Contests offered with a customMatches edge: an optional title and a required list of
   * DisplayContest entries.
   */
  data class ForyouContests(
    val __typename: String = "ForyouContests",
    val title: String?,
    val displayContests: List<DisplayContest>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ForyouContests.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ForyouContests.title)
      // displayContests is never null, so the list closure always gets a list to write.
      writer.writeList(RESPONSE_FIELDS[2], this@ForyouContests.displayContests, ShmeUpcomingMatchesQueryForyouContestsMarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("displayContests", "displayContests", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ForyouContests = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // Both the list and each DisplayContest are forced, so [] is the only way to carry no
        // contests.
        val displayContests = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryForyouContestsCompanionInvokeDisplayContestsClosure1x1)!!.map { it!! }
        ForyouContests(
          __typename = __typename,
          title = title,
          displayContests = displayContests
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ForyouContests> = ShmeUpcomingMatchesQueryForyouContestsCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One contest under foryouContests. It is the only contest shape here with prizeAmount and
   * currentPrizeAmount; DisplayContest1 and Contest select promotions instead. id is a nullable ID
   * scalar carried as a String.
   */
  data class DisplayContest(
    val __typename: String = "Contest",
    val id: String?,
    val contestName: String?,
    val contestType: String,
    val contestSize: Int,
    val currentSize: Int,
    val isGuaranteed: Boolean,
    val prizeDisplayText: String?,
    val match: Match,
    val entryFee: EntryFee,
    val effectiveEntryFee: EffectiveEntryFee?,
    val prizeAmount: PrizeAmount,
    val currentPrizeAmount: CurrentPrizeAmount?,
    val winnerBreakup: List<WinnerBreakup>?
  ) {
    /**
     * Fourteen writes. The required children match, entryFee and prizeAmount use marshaller()
     * directly, and the optional ones go through ?.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest.__typename)
      // id is written through writeCustom as the ID scalar, with the same CustomTypeField cast as
      // startTime on the edges; a null id is written as null.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@DisplayContest.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayContest.contestName)
      writer.writeString(RESPONSE_FIELDS[3], this@DisplayContest.contestType)
      writer.writeInt(RESPONSE_FIELDS[4], this@DisplayContest.contestSize)
      writer.writeInt(RESPONSE_FIELDS[5], this@DisplayContest.currentSize)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@DisplayContest.isGuaranteed)
      writer.writeString(RESPONSE_FIELDS[7], this@DisplayContest.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[8], this@DisplayContest.match.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@DisplayContest.entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@DisplayContest.effectiveEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@DisplayContest.prizeAmount.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@DisplayContest.currentPrizeAmount?.marshaller())
      writer.writeList(RESPONSE_FIELDS[13], this@DisplayContest.winnerBreakup, ShmeUpcomingMatchesQueryDisplayContestMarshallerClosure1x1)
    }

    companion object {
      /**
       * Fourteen entries, 0 to 13. winnerBreakup carries the literal argument limit "1", not a
       * variable, so it is fixed for every request and enters the field's cache key as a constant.
       * Changing it means changing both this map and the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forString("contestType", "contestType", null, false, null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forInt("currentSize", "currentSize", null, false, null),
        ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("match", "match", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
        ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf<String, Any>(
            "limit" to "1"
          ), true, null)
      )

      /**
       * Forced: contestType, contestSize, currentSize, isGuaranteed, match, entryFee and
       * prizeAmount. Optional: id, contestName, prizeDisplayText, effectiveEntryFee,
       * currentPrizeAmount and winnerBreakup.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Unlike DisplayBundle.id, this id is read without !!, so a contest with no id still
        // parses, with id null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val contestName = readString(RESPONSE_FIELDS[2])
        val contestType = readString(RESPONSE_FIELDS[3])!!
        val contestSize = readInt(RESPONSE_FIELDS[4])!!
        val currentSize = readInt(RESPONSE_FIELDS[5])!!
        // isGuaranteed is forced, so a null flag throws instead of being read as false.
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[6])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[7])
        // match carries only the match id; both the object and its id are required.
        val match = readObject<Match>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeMatchClosure1x1)!!
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeEntryFeeClosure1x1)!!
        // effectiveEntryFee is optional while entryFee is required, so a reply may carry only
        // entryFee.
        val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeEffectiveEntryFeeClosure1x1)
        val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokePrizeAmountClosure1x1)!!
        // currentPrizeAmount is optional, unlike the prizeAmount read just above.
        val currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[12], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeCurrentPrizeAmountClosure1x1)
        // winnerBreakup may be null as a whole, but any element present must be non-null; the code
        // takes however many rows arrive.
        val winnerBreakup = readList(RESPONSE_FIELDS[13], ShmeUpcomingMatchesQueryDisplayContestCompanionInvokeWinnerBreakupClosure1x1)?.map { it!! }
        DisplayContest(
          __typename = __typename,
          id = id,
          contestName = contestName,
          contestType = contestType,
          contestSize = contestSize,
          currentSize = currentSize,
          isGuaranteed = isGuaranteed,
          prizeDisplayText = prizeDisplayText,
          match = match,
          entryFee = entryFee,
          effectiveEntryFee = effectiveEntryFee,
          prizeAmount = prizeAmount,
          currentPrizeAmount = currentPrizeAmount,
          winnerBreakup = winnerBreakup
        )
      }

      /**
       * Mapper form of DisplayContest's invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<DisplayContest> = ShmeUpcomingMatchesQueryDisplayContestCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Only the id of a contest's match, a required Int.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        Match(
          __typename = __typename,
          id = id
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Match> = ShmeUpcomingMatchesQueryMatchCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Entry fee as a Double amount and a required symbol string.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Because of readDouble, a whole number such as 49 arrives as 49.0; no rounding or
        // currency conversion happens here.
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        EntryFee(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EntryFee> = ShmeUpcomingMatchesQueryEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Selects amount only, with no symbol, unlike EntryFee.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EffectiveEntryFee(
          __typename = __typename,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ShmeUpcomingMatchesQueryEffectiveEntryFeeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Prize as amount and symbol, required on DisplayContest.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@PrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@PrizeAmount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        PrizeAmount(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ShmeUpcomingMatchesQueryPrizeAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same pair as PrizeAmount, but optional on DisplayContest.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        CurrentPrizeAmount(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ShmeUpcomingMatchesQueryCurrentPrizeAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One breakup row: optional display text and an optional Amount.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?,
    val amount: Amount?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup.amount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WinnerBreakup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[1])
        // amount stays null when the row has none; prizeDisplayText above is read the same way,
        // without !!.
        val amount = readObject<Amount>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryWinnerBreakupCompanionInvokeAmountClosure1x1)
        WinnerBreakup(
          __typename = __typename,
          prizeDisplayText = prizeDisplayText,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ShmeUpcomingMatchesQueryWinnerBreakupCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Amount and symbol of a breakup row, both required once the object exists.
   */
  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Amount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        Amount(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Amount> = ShmeUpcomingMatchesQueryAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One match in suggestBundles. It adds collectionIds at index 7, the only list of scalars on any
   * edge type, and ends with foryouBundles instead of marqueePlayers or foryouContests.
   */
  data class Edge2(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val collectionIds: List<Int?>?,
    val contestSummary: ContestSummary2?,
    val matchHighlight: MatchHighlight2?,
    val squads: List<Squad2>,
    val tour: Tour2,
    val liveBroadcast: LiveBroadcast2?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription2>?,
    val foryouBundles: ForyouBundles?
  ) {
    /**
     * Writes sixteen fields. Closures 1x1, 1x2 and 1x3 handle collectionIds, squads and
     * notificationSubscriptions, in that order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge2.name)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Edge2.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge2.status.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge2.lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Edge2.isFantasyLiveMatchAvailable)
      // collectionIds is a List<Int?>, so null entries inside it are written back just as they
      // were read.
      writer.writeList(RESPONSE_FIELDS[7], this@Edge2.collectionIds, ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x1)
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge2.contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Edge2.matchHighlight?.marshaller())
      writer.writeList(RESPONSE_FIELDS[10], this@Edge2.squads, ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x2)
      writer.writeObject(RESPONSE_FIELDS[11], this@Edge2.tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@Edge2.liveBroadcast?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[13], this@Edge2.isNotificationSubscribed)
      writer.writeList(RESPONSE_FIELDS[14], this@Edge2.notificationSubscriptions, ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x3)
      writer.writeObject(RESPONSE_FIELDS[15], this@Edge2.foryouBundles?.marshaller())
    }

    companion object {
      /**
       * Sixteen entries, 0 to 15. Putting collectionIds at 7 shifts every later index up by one
       * compared with Edge: squads is 10 here but 9 in Edge, tour is 11 against 10, and
       * foryouBundles is at 15.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forList("collectionIds", "collectionIds", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("foryouBundles", "foryouBundles", null, true, null)
      )

      /**
       * Reads in the shifted order; the null rules match Edge except for collectionIds and the
       * final foryouBundles.
       */
      operator fun invoke(reader: ResponseReader): Edge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val lineupStatus = readString(RESPONSE_FIELDS[5])?.let { RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[6])
        // The only list read without ?.map { it!! }. The list may be null and so may its items, so
        // [3, null, 7] is kept as it is.
        val collectionIds = readList(RESPONSE_FIELDS[7], ShmeUpcomingMatchesQueryEdge2CompanionInvokeCollectionIdsClosure1x1)
        val contestSummary = readObject<ContestSummary2>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryEdge2CompanionInvokeContestSummaryClosure1x1)
        val matchHighlight = readObject<MatchHighlight2>(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryEdge2CompanionInvokeMatchHighlightClosure1x1)
        // squads comes from index 10 and is forced as on the other edges.
        val squads = readList(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryEdge2CompanionInvokeSquadsClosure1x1)!!.map { it!! }
        val tour = readObject<Tour2>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryEdge2CompanionInvokeTourClosure1x1)!!
        val liveBroadcast = readObject<LiveBroadcast2>(RESPONSE_FIELDS[12], ShmeUpcomingMatchesQueryEdge2CompanionInvokeLiveBroadcastClosure1x1)
        val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[13])
        val notificationSubscriptions = readList(RESPONSE_FIELDS[14], ShmeUpcomingMatchesQueryEdge2CompanionInvokeNotificationSubscriptionsClosure1x1)?.map { it!! }
        // foryouBundles is the last field, at index 15, and is optional.
        val foryouBundles = readObject<ForyouBundles>(RESPONSE_FIELDS[15], ShmeUpcomingMatchesQueryEdge2CompanionInvokeForyouBundlesClosure1x1)
        Edge2(
          __typename = __typename,
          id = id,
          name = name,
          startTime = startTime,
          status = status,
          lineupStatus = lineupStatus,
          isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
          collectionIds = collectionIds,
          contestSummary = contestSummary,
          matchHighlight = matchHighlight,
          squads = squads,
          tour = tour,
          liveBroadcast = liveBroadcast,
          isNotificationSubscribed = isNotificationSubscribed,
          notificationSubscriptions = notificationSubscriptions,
          foryouBundles = foryouBundles
        )
      }

      /**
       * Mapper form of Edge2's invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge2> = ShmeUpcomingMatchesQueryEdge2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * ContestSummary shape under suggestBundles edges, with both strings required.
   */
  data class ContestSummary2(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary2.tag)
      writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary2.amountInWords)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ContestSummary2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val tag = readString(RESPONSE_FIELDS[1])!!
        val amountInWords = readString(RESPONSE_FIELDS[2])!!
        ContestSummary2(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ContestSummary2> = ShmeUpcomingMatchesQueryContestSummary2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * MatchHighlight shape under suggestBundles edges, with text and color required.
   */
  data class MatchHighlight2(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight2.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight2.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchHighlight2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])!!
        val color = readString(RESPONSE_FIELDS[2])!!
        MatchHighlight2(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<MatchHighlight2> = ShmeUpcomingMatchesQueryMatchHighlight2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Squad shape under suggestBundles edges, with Flag2 and FlagWithName2 lists.
   */
  data class Squad2(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag2>,
    val flagWithName: List<FlagWithName2>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad2.squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad2.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad2.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad2.shortName)
      writer.writeList(RESPONSE_FIELDS[5], this@Squad2.flag, ShmeUpcomingMatchesQuerySquad2MarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[6], this@Squad2.flagWithName, ShmeUpcomingMatchesQuerySquad2MarshallerClosure1x2)
      writer.writeString(RESPONSE_FIELDS[7], this@Squad2.fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Squad2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val shortName = readString(RESPONSE_FIELDS[4])!!
        // Both flag lists are forced, as in Squad.invoke and Squad1.invoke.
        val flag = readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQuerySquad2CompanionInvokeFlagClosure1x1)!!.map { it!! }
        val flagWithName = readList(RESPONSE_FIELDS[6], ShmeUpcomingMatchesQuerySquad2CompanionInvokeFlagWithNameClosure1x1)!!.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad2(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Squad2> = ShmeUpcomingMatchesQuerySquad2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Flag entry under Squad2, src only.
   */
  data class Flag2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag2.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag2(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Flag2> = ShmeUpcomingMatchesQueryFlag2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * flagWithName entry under Squad2.
   */
  data class FlagWithName2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName2.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName2(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<FlagWithName2> = ShmeUpcomingMatchesQueryFlagWithName2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Tour of a suggestBundles edge; all fields are required.
   */
  data class Tour2(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour2.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour2.slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])!!
        Tour2(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tour2> = ShmeUpcomingMatchesQueryTour2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Broadcast channel of a suggestBundles edge, with a required Artwork2 list.
   */
  data class LiveBroadcast2(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast2.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast2.artwork, ShmeUpcomingMatchesQueryLiveBroadcast2MarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LiveBroadcast2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artwork = readList(RESPONSE_FIELDS[1], ShmeUpcomingMatchesQueryLiveBroadcast2CompanionInvokeArtworkClosure1x1)!!.map { it!! }
        LiveBroadcast2(
          __typename = __typename,
          artwork = artwork
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<LiveBroadcast2> = ShmeUpcomingMatchesQueryLiveBroadcast2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Artwork src under LiveBroadcast2.
   */
  data class Artwork2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork2(
          __typename = __typename,
          src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Artwork2> = ShmeUpcomingMatchesQueryArtwork2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Notification group of a suggestBundles edge; its options list and items are forced.
   */
  data class NotificationSubscription2(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription2.name)
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription2.notificationSubscriptionOptions, ShmeUpcomingMatchesQueryNotificationSubscription2MarshallerClosure1x1)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscription2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val notificationSubscriptionOptions = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryNotificationSubscription2CompanionInvokeNotificationSubscriptionOptionsClosure1x1)!!.map { it!! }
        NotificationSubscription2(
          __typename = __typename,
          name = name,
          notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscription2> = ShmeUpcomingMatchesQueryNotificationSubscription2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Option inside NotificationSubscription2; every field is required.
   */
  data class NotificationSubscriptionOption2(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption2.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption2.name)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption2.isSelected)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val isSelected = readBoolean(RESPONSE_FIELDS[4])!!
        NotificationSubscriptionOption2(
          __typename = __typename,
          id = id,
          type = type,
          name = name,
          isSelected = isSelected
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption2> = ShmeUpcomingMatchesQueryNotificationSubscriptionOption2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Bundle block of a suggestBundles edge: an optional title, a required list of single contests
   * and a required list of bundles.
   */
  data class ForyouBundles(
    val __typename: String = "ForyouBundles",
    val title: String?,
    val displayContests: List<DisplayContest1>,
    val displayBundles: List<DisplayBundle>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ForyouBundles.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ForyouBundles.title)
      // Two lists written by two closures: 1x1 for displayContests and 1x2 for displayBundles.
      writer.writeList(RESPONSE_FIELDS[2], this@ForyouBundles.displayContests, ShmeUpcomingMatchesQueryForyouBundlesMarshallerClosure1x1)
      writer.writeList(RESPONSE_FIELDS[3], this@ForyouBundles.displayBundles, ShmeUpcomingMatchesQueryForyouBundlesMarshallerClosure1x2)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("displayContests", "displayContests", null, false, null),
        ResponseField.forList("displayBundles", "displayBundles", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ForyouBundles = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // Both lists are forced with non-null items, so a block with contests but no bundles must
        // send displayBundles as [].
        val displayContests = readList(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryForyouBundlesCompanionInvokeDisplayContestsClosure1x1)!!.map { it!! }
        val displayBundles = readList(RESPONSE_FIELDS[3], ShmeUpcomingMatchesQueryForyouBundlesCompanionInvokeDisplayBundlesClosure1x1)!!.map { it!! }
        ForyouBundles(
          __typename = __typename,
          title = title,
          displayContests = displayContests,
          displayBundles = displayBundles
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ForyouBundles> = ShmeUpcomingMatchesQueryForyouBundlesCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Contest under ForyouBundles.displayContests. It shares its first eleven fields with
   * DisplayContest, but has promotions at index 11 where DisplayContest has prizeAmount, and it
   * carries no prize amounts at all.
   */
  data class DisplayContest1(
    val __typename: String = "Contest",
    val id: String?,
    val contestName: String?,
    val contestType: String,
    val contestSize: Int,
    val currentSize: Int,
    val isGuaranteed: Boolean,
    val prizeDisplayText: String?,
    val match: Match1,
    val entryFee: EntryFee1,
    val effectiveEntryFee: EffectiveEntryFee1?,
    val promotions: Promotions?,
    val winnerBreakup: List<WinnerBreakup1>?
  ) {
    /**
     * Thirteen writes; promotions and winnerBreakup are the last two, both nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@DisplayContest1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayContest1.contestName)
      writer.writeString(RESPONSE_FIELDS[3], this@DisplayContest1.contestType)
      writer.writeInt(RESPONSE_FIELDS[4], this@DisplayContest1.contestSize)
      writer.writeInt(RESPONSE_FIELDS[5], this@DisplayContest1.currentSize)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@DisplayContest1.isGuaranteed)
      writer.writeString(RESPONSE_FIELDS[7], this@DisplayContest1.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[8], this@DisplayContest1.match.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@DisplayContest1.entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@DisplayContest1.effectiveEntryFee?.marshaller())
      // promotions is optional and is written as null when absent.
      writer.writeObject(RESPONSE_FIELDS[11], this@DisplayContest1.promotions?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], this@DisplayContest1.winnerBreakup, ShmeUpcomingMatchesQueryDisplayContest1MarshallerClosure1x1)
    }

    companion object {
      /**
       * Thirteen entries, 0 to 12, so winnerBreakup sits at 12 here against 13 in DisplayContest,
       * still with the literal limit "1".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forString("contestType", "contestType", null, false, null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forInt("currentSize", "currentSize", null, false, null),
        ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("match", "match", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("promotions", "promotions", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf<String, Any>(
            "limit" to "1"
          ), true, null)
      )

      /**
       * Same forced fields as DisplayContest except prizeAmount, which this type does not select.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val contestName = readString(RESPONSE_FIELDS[2])
        val contestType = readString(RESPONSE_FIELDS[3])!!
        val contestSize = readInt(RESPONSE_FIELDS[4])!!
        val currentSize = readInt(RESPONSE_FIELDS[5])!!
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[6])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[7])
        val match = readObject<Match1>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeMatchClosure1x1)!!
        val entryFee = readObject<EntryFee1>(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeEntryFeeClosure1x1)!!
        val effectiveEntryFee = readObject<EffectiveEntryFee1>(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeEffectiveEntryFeeClosure1x1)
        // promotions may be missing, and when present its text and color may each still be null.
        val promotions = readObject<Promotions>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokePromotionsClosure1x1)
        val winnerBreakup = readList(RESPONSE_FIELDS[12], ShmeUpcomingMatchesQueryDisplayContest1CompanionInvokeWinnerBreakupClosure1x1)?.map { it!! }
        DisplayContest1(
          __typename = __typename,
          id = id,
          contestName = contestName,
          contestType = contestType,
          contestSize = contestSize,
          currentSize = currentSize,
          isGuaranteed = isGuaranteed,
          prizeDisplayText = prizeDisplayText,
          match = match,
          entryFee = entryFee,
          effectiveEntryFee = effectiveEntryFee,
          promotions = promotions,
          winnerBreakup = winnerBreakup
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<DisplayContest1> = ShmeUpcomingMatchesQueryDisplayContest1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Match id of a contest in the bundle block, required.
   */
  data class Match1(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match1.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        Match1(
          __typename = __typename,
          id = id
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Match1> = ShmeUpcomingMatchesQueryMatch1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Entry fee of a DisplayContest1, with amount and symbol required.
   */
  data class EntryFee1(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee1.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee1.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        EntryFee1(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EntryFee1> = ShmeUpcomingMatchesQueryEntryFee1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Optional effective fee of a DisplayContest1, amount only.
   */
  data class EffectiveEntryFee1(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee1.amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EffectiveEntryFee1(
          __typename = __typename,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee1> = ShmeUpcomingMatchesQueryEffectiveEntryFee1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Promotional text and color, both optional strings, unlike MatchHighlight where both are
   * required.
   */
  data class Promotions(
    val __typename: String = "Promotions",
    val text: String?,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promotions.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Promotions.text)
      writer.writeString(RESPONSE_FIELDS[2], this@Promotions.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Promotions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Neither field is forced, so a promotions object that carries only __typename still
        // parses.
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        Promotions(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Promotions> = ShmeUpcomingMatchesQueryPromotionsCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Breakup row of a DisplayContest1.
   */
  data class WinnerBreakup1(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?,
    val amount: Amount1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup1.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup1.amount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WinnerBreakup1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[1])
        val amount = readObject<Amount1>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryWinnerBreakup1CompanionInvokeAmountClosure1x1)
        WinnerBreakup1(
          __typename = __typename,
          prizeDisplayText = prizeDisplayText,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<WinnerBreakup1> = ShmeUpcomingMatchesQueryWinnerBreakup1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Amount of a DisplayContest1 breakup row.
   */
  data class Amount1(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount1.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount1.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Amount1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        Amount1(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Amount1> = ShmeUpcomingMatchesQueryAmount1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * A contest bundle with its own entry fee, an optional effective fee and a required list of
   * Contest entries. Its id is a required ID scalar, unlike the nullable contest ids.
   */
  data class DisplayBundle(
    val __typename: String = "ContestBundle",
    val id: String,
    val title: String?,
    val entryFee: EntryFee2,
    val effectiveEntryFee: EffectiveEntryFee2?,
    val contests: List<Contest>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayBundle.__typename)
      // id is written through writeCustom as the ID scalar and is never null here.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@DisplayBundle.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayBundle.title)
      writer.writeObject(RESPONSE_FIELDS[3], this@DisplayBundle.entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@DisplayBundle.effectiveEntryFee?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], this@DisplayBundle.contests, ShmeUpcomingMatchesQueryDisplayBundleMarshallerClosure1x1)
    }

    companion object {
      /**
       * Six entries. Index 1 is the ID custom type flagged required (false), the only non-optional
       * ID in this query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forList("contests", "contests", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DisplayBundle = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The bundle id is forced, so a bundle without an id fails the parse.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])
        val entryFee = readObject<EntryFee2>(RESPONSE_FIELDS[3], ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeEntryFeeClosure1x1)!!
        val effectiveEntryFee = readObject<EffectiveEntryFee2>(RESPONSE_FIELDS[4], ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeEffectiveEntryFeeClosure1x1)
        // contests is forced both as a list and per element; each element is a Contest with
        // DisplayContest1's field set.
        val contests = readList(RESPONSE_FIELDS[5], ShmeUpcomingMatchesQueryDisplayBundleCompanionInvokeContestsClosure1x1)!!.map { it!! }
        DisplayBundle(
          __typename = __typename,
          id = id,
          title = title,
          entryFee = entryFee,
          effectiveEntryFee = effectiveEntryFee,
          contests = contests
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<DisplayBundle> = ShmeUpcomingMatchesQueryDisplayBundleCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Fee of a whole bundle, amount and symbol.
   */
  data class EntryFee2(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee2.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee2.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        EntryFee2(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EntryFee2> = ShmeUpcomingMatchesQueryEntryFee2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Optional bundle-level effective fee, amount only.
   */
  data class EffectiveEntryFee2(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee2.amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EffectiveEntryFee2(
          __typename = __typename,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee2> = ShmeUpcomingMatchesQueryEffectiveEntryFee2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One contest inside a DisplayBundle. It has the same selection as DisplayContest1, with its own
   * child types Match2, EntryFee3, EffectiveEntryFee3, Promotions1 and WinnerBreakup2.
   */
  data class Contest(
    val __typename: String = "Contest",
    val id: String?,
    val contestName: String?,
    val contestType: String,
    val contestSize: Int,
    val currentSize: Int,
    val isGuaranteed: Boolean,
    val prizeDisplayText: String?,
    val match: Match2,
    val entryFee: EntryFee3,
    val effectiveEntryFee: EffectiveEntryFee3?,
    val promotions: Promotions1?,
    val winnerBreakup: List<WinnerBreakup2>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Contest.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Contest.contestName)
      writer.writeString(RESPONSE_FIELDS[3], this@Contest.contestType)
      writer.writeInt(RESPONSE_FIELDS[4], this@Contest.contestSize)
      writer.writeInt(RESPONSE_FIELDS[5], this@Contest.currentSize)
      writer.writeBoolean(RESPONSE_FIELDS[6], this@Contest.isGuaranteed)
      writer.writeString(RESPONSE_FIELDS[7], this@Contest.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[8], this@Contest.match.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Contest.entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Contest.effectiveEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Contest.promotions?.marshaller())
      // winnerBreakup is the last write, at index 12, and is null when absent.
      writer.writeList(RESPONSE_FIELDS[12], this@Contest.winnerBreakup, ShmeUpcomingMatchesQueryContestMarshallerClosure1x1)
    }

    companion object {
      /**
       * The same thirteen entries and the same literal limit argument as DisplayContest1.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forString("contestType", "contestType", null, false, null),
        ResponseField.forInt("contestSize", "contestSize", null, false, null),
        ResponseField.forInt("currentSize", "currentSize", null, false, null),
        ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("match", "match", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, false, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("promotions", "promotions", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", mapOf<String, Any>(
            "limit" to "1"
          ), true, null)
      )

      /**
       * Reads exactly like DisplayContest1.invoke, through this type's own closures.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val contestName = readString(RESPONSE_FIELDS[2])
        val contestType = readString(RESPONSE_FIELDS[3])!!
        val contestSize = readInt(RESPONSE_FIELDS[4])!!
        val currentSize = readInt(RESPONSE_FIELDS[5])!!
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[6])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[7])
        val match = readObject<Match2>(RESPONSE_FIELDS[8], ShmeUpcomingMatchesQueryContestCompanionInvokeMatchClosure1x1)!!
        val entryFee = readObject<EntryFee3>(RESPONSE_FIELDS[9], ShmeUpcomingMatchesQueryContestCompanionInvokeEntryFeeClosure1x1)!!
        val effectiveEntryFee = readObject<EffectiveEntryFee3>(RESPONSE_FIELDS[10], ShmeUpcomingMatchesQueryContestCompanionInvokeEffectiveEntryFeeClosure1x1)
        val promotions = readObject<Promotions1>(RESPONSE_FIELDS[11], ShmeUpcomingMatchesQueryContestCompanionInvokePromotionsClosure1x1)
        val winnerBreakup = readList(RESPONSE_FIELDS[12], ShmeUpcomingMatchesQueryContestCompanionInvokeWinnerBreakupClosure1x1)?.map { it!! }
        Contest(
          __typename = __typename,
          id = id,
          contestName = contestName,
          contestType = contestType,
          contestSize = contestSize,
          currentSize = currentSize,
          isGuaranteed = isGuaranteed,
          prizeDisplayText = prizeDisplayText,
          match = match,
          entryFee = entryFee,
          effectiveEntryFee = effectiveEntryFee,
          promotions = promotions,
          winnerBreakup = winnerBreakup
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Contest> = ShmeUpcomingMatchesQueryContestCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Match id of a bundled contest, required.
   */
  data class Match2(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match2.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Match2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        Match2(
          __typename = __typename,
          id = id
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Match2> = ShmeUpcomingMatchesQueryMatch2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Entry fee of a bundled contest.
   */
  data class EntryFee3(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee3.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee3.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee3.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        EntryFee3(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EntryFee3> = ShmeUpcomingMatchesQueryEntryFee3CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Optional effective fee of a bundled contest, amount only.
   */
  data class EffectiveEntryFee3(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee3.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee3.amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        EffectiveEntryFee3(
          __typename = __typename,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee3> = ShmeUpcomingMatchesQueryEffectiveEntryFee3CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Optional text and color of a bundled contest's promotion.
   */
  data class Promotions1(
    val __typename: String = "Promotions",
    val text: String?,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promotions1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Promotions1.text)
      writer.writeString(RESPONSE_FIELDS[2], this@Promotions1.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Promotions1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        Promotions1(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Promotions1> = ShmeUpcomingMatchesQueryPromotions1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Breakup row of a bundled contest.
   */
  data class WinnerBreakup2(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?,
    val amount: Amount2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup2.prizeDisplayText)
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup2.amount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WinnerBreakup2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val prizeDisplayText = readString(RESPONSE_FIELDS[1])
        val amount = readObject<Amount2>(RESPONSE_FIELDS[2], ShmeUpcomingMatchesQueryWinnerBreakup2CompanionInvokeAmountClosure1x1)
        WinnerBreakup2(
          __typename = __typename,
          prizeDisplayText = prizeDisplayText,
          amount = amount
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<WinnerBreakup2> = ShmeUpcomingMatchesQueryWinnerBreakup2CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Amount of a bundled contest's breakup row.
   */
  data class Amount2(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount2.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount2.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Amount2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!
        Amount2(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Amount2> = ShmeUpcomingMatchesQueryAmount2CompanionMapperInlinedInvokeClosure()
    }
  }
  /**
   * Holds the three operation constants shared by every instance; they are fixed when the class
   * loads, not per query.
   */
  companion object {
    /**
     * Fixed operation id, returned by operationId() and sent with persisted-query requests in
     * place of the document.
     */
    const val OPERATION_ID: String =
        "78a5e0bce39862384f3e882b801c79fa4ca452b9787aecfbdebbddc10954c306"

    /**
     * Minified once when the companion is initialized, which collapses the layout whitespace of
     * the multi-line text. The backslash before each $ stops Kotlin from reading $slug and the
     * other variables as string templates. The selections must match the RESPONSE_FIELDS arrays
     * field for field: a field added here but not there is ignored when reading, and one added
     * there but not here reads as missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ShmeUpcomingMatches(\$slug: String!, \$wlsId: Int!, \$pageCount: Int!, \$excludedTourIdsForPromotionalTourMatches: [Int!], \$filterValues: [FilterValues!], \$filterFetch: Boolean, \$personalizedVariant: String, \$matchSection: MatchSection!, \$page: Int!, \$showCustomMatches: Boolean, \$showSuggestBundles: Boolean, \$fetchSuggestAsBundle: Boolean, \$shouldShowMarqueePlayers: Boolean, \$pageSize: Int) {\n" +
        "  site(slug: \$slug) {\n" +
        "    __typename\n" +
        "    slug\n" +
        "    matches(wlsId: \$wlsId, pageCount: \$pageCount, page: \$page, pageSize: \$pageSize, matchSection: \$matchSection, excludedTourIds: \$excludedTourIdsForPromotionalTourMatches, filterValues: \$filterValues, personalizedVariant: \$personalizedVariant) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "        }\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          fullName\n" +
        "        }\n" +
        "        tour {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "        isNotificationSubscribed\n" +
        "        notificationSubscriptions {\n" +
        "          __typename\n" +
        "          name\n" +
        "          notificationSubscriptionOptions {\n" +
        "            __typename\n" +
        "            id\n" +
        "            type\n" +
        "            name\n" +
        "            isSelected\n" +
        "          }\n" +
        "        }\n" +
        "        marqueePlayers @include(if: \$shouldShowMarqueePlayers) {\n" +
        "          __typename\n" +
        "          title\n" +
        "          players {\n" +
        "            __typename\n" +
        "            id\n" +
        "            name\n" +
        "            shortName\n" +
        "            imageUrl\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        nextPage\n" +
        "        previousPage\n" +
        "      }\n" +
        "    }\n" +
        "    customMatches(wlsId: \$wlsId, page: \$page) @include(if: \$showCustomMatches) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "        }\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          fullName\n" +
        "        }\n" +
        "        tour {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "        isNotificationSubscribed\n" +
        "        notificationSubscriptions {\n" +
        "          __typename\n" +
        "          name\n" +
        "          notificationSubscriptionOptions {\n" +
        "            __typename\n" +
        "            id\n" +
        "            type\n" +
        "            name\n" +
        "            isSelected\n" +
        "          }\n" +
        "        }\n" +
        "        foryouContests {\n" +
        "          __typename\n" +
        "          title\n" +
        "          displayContests {\n" +
        "            __typename\n" +
        "            id\n" +
        "            contestName\n" +
        "            contestType\n" +
        "            contestSize\n" +
        "            currentSize\n" +
        "            isGuaranteed\n" +
        "            prizeDisplayText\n" +
        "            match {\n" +
        "              __typename\n" +
        "              id\n" +
        "            }\n" +
        "            entryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "            effectiveEntryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "            }\n" +
        "            prizeAmount {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "            currentPrizeAmount {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "            winnerBreakup(limit: 1) {\n" +
        "              __typename\n" +
        "              prizeDisplayText\n" +
        "              amount {\n" +
        "                __typename\n" +
        "                amount\n" +
        "                symbol\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "      pageInfo {\n" +
        "        __typename\n" +
        "        nextPage\n" +
        "        previousPage\n" +
        "      }\n" +
        "    }\n" +
        "    suggestBundles(wlsId: \$wlsId, asBundle: \$fetchSuggestAsBundle) @include(if: \$showSuggestBundles) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        collectionIds\n" +
        "        contestSummary {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "        }\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          fullName\n" +
        "        }\n" +
        "        tour {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "        isNotificationSubscribed\n" +
        "        notificationSubscriptions {\n" +
        "          __typename\n" +
        "          name\n" +
        "          notificationSubscriptionOptions {\n" +
        "            __typename\n" +
        "            id\n" +
        "            type\n" +
        "            name\n" +
        "            isSelected\n" +
        "          }\n" +
        "        }\n" +
        "        foryouBundles {\n" +
        "          __typename\n" +
        "          title\n" +
        "          displayContests {\n" +
        "            __typename\n" +
        "            id\n" +
        "            contestName\n" +
        "            contestType\n" +
        "            contestSize\n" +
        "            currentSize\n" +
        "            isGuaranteed\n" +
        "            prizeDisplayText\n" +
        "            match {\n" +
        "              __typename\n" +
        "              id\n" +
        "            }\n" +
        "            entryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "            effectiveEntryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "            }\n" +
        "            promotions {\n" +
        "              __typename\n" +
        "              text\n" +
        "              color\n" +
        "            }\n" +
        "            winnerBreakup(limit: 1) {\n" +
        "              __typename\n" +
        "              prizeDisplayText\n" +
        "              amount {\n" +
        "                __typename\n" +
        "                amount\n" +
        "                symbol\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "          displayBundles {\n" +
        "            __typename\n" +
        "            id\n" +
        "            title\n" +
        "            entryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "              symbol\n" +
        "            }\n" +
        "            effectiveEntryFee {\n" +
        "              __typename\n" +
        "              amount\n" +
        "            }\n" +
        "            contests {\n" +
        "              __typename\n" +
        "              id\n" +
        "              contestName\n" +
        "              contestType\n" +
        "              contestSize\n" +
        "              currentSize\n" +
        "              isGuaranteed\n" +
        "              prizeDisplayText\n" +
        "              match {\n" +
        "                __typename\n" +
        "                id\n" +
        "              }\n" +
        "              entryFee {\n" +
        "                __typename\n" +
        "                amount\n" +
        "                symbol\n" +
        "              }\n" +
        "              effectiveEntryFee {\n" +
        "                __typename\n" +
        "                amount\n" +
        "              }\n" +
        "              promotions {\n" +
        "                __typename\n" +
        "                text\n" +
        "                color\n" +
        "              }\n" +
        "              winnerBreakup(limit: 1) {\n" +
        "                __typename\n" +
        "                prizeDisplayText\n" +
        "                amount {\n" +
        "                  __typename\n" +
        "                  amount\n" +
        "                  symbol\n" +
        "                }\n" +
        "              }\n" +
        "            }\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    filter(matchSection: \$matchSection) @include(if: \$filterFetch) {\n" +
        "      __typename\n" +
        "      key\n" +
        "      title\n" +
        "      filterOptions {\n" +
        "        __typename\n" +
        "        value\n" +
        "        label\n" +
        "        isSelected\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * A single OperationName object shared by all instances; its name() equals the operation name
     * declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }
}
