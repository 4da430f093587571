/*
 * Each test builds a fresh server that prints into an in-memory buffer, loads the plug-in from the
 * test class path, then types lines and compares exactly what the server printed for each one.
 */
package main.dartanman.dswear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Loads the plug-in from plugin.yml through the stand-in server and types lines at it. */
class MainTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void enable() throws Exception {
        server = new StandInServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
    }

    private String type(String line) {
        // Cleared before every line, so each result holds only that line's output and not what
        // earlier lines printed.
        bytes.reset();
        server.handle(line);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    void chatWithListedTermsIsCancelledWithOneRedWarningPerTerm() {
        assertEquals("<bob> hello there\n", type("bob hello there"));
        assertEquals("[to bob] §cNO SWEARING!\n", type("bob well DAMN"));
        assertEquals("[to bob] §cNO SWEARING!\n[to bob] §cNO SWEARING!\n", type("bob shit ass"));
        // Holds "ass" only inside "pass" and "class", so a listed term must match as a whole word,
        // not as a substring.
        assertEquals("<bob> pass the class title: a document appendix, muffins, cocktails\n",
                type("bob pass the class title: a document appendix, muffins, cocktails"));
    }

    @Test
    void bypassHolderChatsUnfiltered() {
        // An operator holds every permission on this server, so alice also gets the bypass
        // permission.
        type("op alice");
        assertEquals("<alice> well damn\n", type("alice well damn"));
    }

    @Test
    void dswearAnswersWithNameAndVersionFromPluginYml() {
        assertEquals("[to alice] DSwear v1.0\n", type("alice /dswear"));
    }
}
