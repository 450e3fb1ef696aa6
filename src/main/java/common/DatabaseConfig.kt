package common

/** Which plugger database to open: its file name. */
data class DatabaseConfig(val name: String)
