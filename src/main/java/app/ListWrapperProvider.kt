package app

interface ListWrapperProvider : TypedProvider<Any>, BaseProvider {
    class Converters {
        /**
         * Both converters wrap a list through ListWrapper.fromList.
         */
        private val fromListFirst = { it: List<Any?> -> ListWrapper.fromList(it) }
        private val fromListSecond = { it: List<Any?> -> ListWrapper.fromList(it) }
    }
}
