package o

/** The data of a story layer that shows pictures: the addresses of the pictures it loads. */
class GestureBasedSourceCodePredictor(@JvmField val items: List<String>)
