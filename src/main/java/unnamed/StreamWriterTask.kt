/*
 * Writes one value to the scope's path, opening the file read-write on each call.
 */
package unnamed

class StreamWriterTask(fileSystem: StorageFileSystem, path: StoragePath) : StorageReadScope(fileSystem, path) {
    suspend fun writeData(value: Any?) {
        // A closed scope fails the write before the file is opened.
        if (this.closed.get()) error("This scope has already been closed.")

        val handle = this.fileSystem.openReadWrite(this.path)

        handle.use {
            // The buffered output closes before the handle does.
            BufferedOutput(handle.sink()).use { output ->
                writeValue(value, output)
                handle.flush()
            }
        }
    }
}
