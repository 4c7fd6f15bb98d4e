/*
 * Unit tests of small app.core values: how FourCc reads its tag and prints itself, the message of
 * ResponseCodeException, and what ExceptionSwallower maps its input to.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import org.junit.Test;

public class CoreValuesTest {
    @Test
    public void fourCcTagAndString() {
        // The tag comes from the top byte: 0xFF000000 gives 255, and 0x41424344 gives 0x41, the
        // character A.
        assertEquals(255, FourCc.extractTag(0xFF000000));
        assertEquals('A', FourCc.extractTag(0x41424344));
        assertEquals("ABCD", new FourCc(0x41424344).toString());
    }

    @Test
    public void responseCodeExceptionMessage() {
        assertEquals("Response code: 404", new ResponseCodeException(404, new RequestSpec()).getMessage());
    }

    @Test
    public void exceptionSwallowerMapsExceptionsToNull() {
        ExceptionSwallower swallower = new ExceptionSwallower();
        assertNull(swallower.map(new IOException()));
        assertNull(swallower.map(null));
        // Input that is not an exception fails with ClassCastException instead of mapping to null.
        assertThrows(ClassCastException.class, () -> swallower.map("not an exception"));
    }
}
