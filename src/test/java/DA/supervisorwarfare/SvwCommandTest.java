/*
 * Seeds a stats file holding Bob's counts, starts a server with Alice and Bob, then runs svw
 * commands and checks screen text, chat, inventory and drops. Alice joins with the flag set to
 * true and Bob with false, and the tests expect only Alice's stats and document commands for other
 * players to succeed.
 */
package DA.supervisorwarfare;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class SvwCommandTest {
    private static final String BOB = "faa5dca3-c3d4-354b-ae1b-dde9e5a14b3b";
    private static final List<String> BOB_FILE = List.of("Military File: Bob", "Bullets Fired: 71", "Kills: 1",
            "Damage Dealt: 19", "Deaths: 4", "Blocks Travelled: 388");
    @Rule
    public TemporaryFolder world = new TemporaryFolder();
    private ServerPlayer alice;
    private ServerPlayer bob;
    private MinecraftServer server;

    @Before
    public void start() throws Exception {
        File data = world.newFolder("data");
        // The values 71,1,19,4,388 are read in field order, so they show as 71 bullets, 1 kill, 19
        // damage, 4 deaths and 388 blocks in BOB_FILE.
        Files.writeString(new File(data, "supervisorwarfare_stats.dat").toPath(), BOB + "=71,1,19,4,388\n");
        server = new MinecraftServer(world.getRoot(), SupervisorWarfare.class);
        alice = server.join("Alice", true);
        bob = server.join("Bob", false);
    }

    @Test
    public void ownFileShowsSavedStatsOrZeros() {
        server.run(bob, "svw");
        assertEquals(BOB_FILE, bob.client.screenText());
        assertEquals(List.of("Opening your military file..."), bob.chat);
        server.run(alice, "svw");
        // Alice has no saved entry, so every count, here the sixth line, reads 0.
        assertEquals("Blocks Travelled: 0", alice.client.screenText().get(5));
    }

    @Test
    public void operatorReadsAnotherFile() {
        server.run(alice, "svw stats Bob");
        assertEquals(BOB_FILE, alice.client.screenText());
        assertEquals(List.of(), bob.client.screenText());
        server.run(alice, "svw stats Carol");
        // Index 1 skips the message left by the earlier command.
        assertEquals("(RED) No player was found: Carol", alice.chat.get(1));
    }

    @Test
    public void documentsBindToOwnOrOperatorsTarget() {
        server.run(bob, "svw document");
        server.run(alice, "svw document Bob");
        assertEquals("(GREEN) Classified file issued to Bob.", bob.chat.get(0));
        assertEquals("(GREEN) Classified file for Bob issued to Alice.", alice.chat.get(0));
        assertEquals("[ClassifiedDocumentItem{BoundPlayer=" + BOB + "}]", bob.m_150109_().items.toString());
        assertEquals(bob.m_150109_().items.toString(), alice.m_150109_().items.toString());
    }

    @Test
    public void operatorCommandsAreRefusedToOthers() {
        server.run(bob, "svw stats Alice");
        server.run(bob, "svw document Alice");
        // Each refused command leaves one chat message and no screen or item.
        assertEquals(2, bob.chat.size());
        assertEquals(List.of(), bob.client.screenText());
        assertEquals(List.of(), bob.m_150109_().items);
    }

    @Test
    public void fullInventoryDropsTheDocumentOnce() {
        for (int i = 0; i < 37; i++) {
            server.run(bob, "svw document");
        }
        // The 37th document finds all 36 slots full and is dropped instead, once.
        assertEquals(36, bob.m_150109_().items.size());
        assertEquals(1, bob.dropped.size());
    }
}
