package o;

/**
 * Base of the file-function holders (FileWalks extends it); it adds no members.
 */
class FileFunctionsBase {
}
