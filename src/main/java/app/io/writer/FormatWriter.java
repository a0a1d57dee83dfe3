/*
 * Names a fixed format; writeHeader, flush and close have empty bodies.
 */
package app.io.writer;

public class FormatWriter {

    public void writeHeader() {
    }

    public String getFormatName() {
        return "YJ6EtlD";
    }

    public void flush() {
    }

    public void close() {
    }

}
