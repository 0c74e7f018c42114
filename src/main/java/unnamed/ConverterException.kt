package unnamed

/** A conversion failure with the native (or -1) error code. */
class ConverterException(message: String, val code: Int) : Exception(message)
