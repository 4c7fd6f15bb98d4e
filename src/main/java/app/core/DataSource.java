/*
 * Source that reports its format, reads through requests and seeks positions.
 */
package app.core;

import java.io.IOException;

public interface DataSource {
    SourceFormat getFormat();

    long read(ReadRequest byteBuffer) throws IOException;

    void seek(long position);
}
