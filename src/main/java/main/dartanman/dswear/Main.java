/*
 * Filters player chat in a Bukkit plugin. On enable, the plugin registers itself to receive chat
 * events and hands the "dswear" command to a DSwear executor. Each chat message from a player
 * without the bypass permission is tested against a fixed list of terms. Any match sends that
 * player a red warning and cancels the event, so the message is not delivered. The handler keeps
 * no state between messages.
 */
package main.dartanman.dswear;

import main.dartanman.dswear.commands.DSwear;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The same object is both the plugin and the chat listener, so it is passed as both arguments when
 * events are registered.
 */
public class Main extends JavaPlugin implements Listener {
    /**
     * Bukkit calls this once at startup. The plugin logger adds the plugin's name in front of each
     * line, which is why the logged text starts with a space.
     */
    public void onEnable(){
        getLogger().info(" has been enabled!");

        // Without this registration the @EventHandler method below is never called, and chat
        // passes through with no filtering.
        getServer().getPluginManager().registerEvents(this,this);
        // The command must be declared in the plugin's descriptor. If it is not, getCommand
        // returns null and setExecutor throws, which aborts the rest of enabling.
        getCommand("dswear").setExecutor(new DSwear());
    }

    /**
     * Only logs. No listener or executor is unregistered here; Bukkit removes a plugin's listeners
     * itself when it disables the plugin.
     */
    public void onDisable(){
        getLogger().info(" has been disabled!");
    }

    /**
     * AsyncPlayerChatEvent usually fires on a chat thread rather than the main server thread, so
     * any code added here that touches world or player state must allow for that.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // The sender is needed both for the permission check and as the only recipient of the
        // warning.
        Player p = e.getPlayer();
        // Holders of dswear.bypass skip every test below, so their messages are never checked or
        // cancelled by this handler.
        if (!p.hasPermission("dswear.bypass")){
            // Each test lowercases the message, so case never matters. Most use contains(), a plain
            // substring test that ignores word boundaries; short terms that sit inside common words
            // ("ass" in "class", "tit" in "title") match only as whole words.
            if (e.getMessage().toLowerCase().matches(".*\\bass\\b.*")) {
                // Concatenating the colour constant puts a colour code before the text, so the
                // warning shows in red. Only the sender sees it, not other players.
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                // Cancelling does not stop the later tests. Every term that matches sends its own
                // warning, so "shit ass" produces two "NO SWEARING!" lines. Nothing here ever sets
                // cancelled back to false.
                e.setCancelled(true);
            }
            // Because contains() matches anywhere, a term inside a longer word also counts. For
            // example, "bitchy" and "sonofabitch" both match here.
            if (e.getMessage().toLowerCase().contains("bitch")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "damn" also matches "damned", but not "dammit", since d-a-m-m never contains
            // d-a-m-n. That spelling therefore needs its own test further down.
            if (e.getMessage().toLowerCase().contains("damn")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // contains() compares characters literally, so each respelling of a term needs its own
            // test. "fux" and "fuk" are tested separately below.
            if (e.getMessage().toLowerCase().contains("fuck")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("piss")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("vagina")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("pussy")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // matches() must cover the whole string, hence the .* on both sides. In Java, \b sits
            // between a word character (letter, digit, underscore) and anything else. So "tit!"
            // matches, "title" does not because "l" follows, and "tit_for_tat" does not because
            // underscore counts as a word character.
            if (e.getMessage().toLowerCase().matches(".*\\btit\\b.*")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("penis")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "dick" does not contain "dik", and neither contains "dix". Those two forms are
            // checked separately near the end, one as a substring and one as a whole word.
            if (e.getMessage().toLowerCase().contains("dick")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("shit")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("nigger")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("niggah")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "sexy" and "sexi" differ in their last letter, so neither test covers the other. The
            // "sexi" test also fires on longer words such as "sexist".
            if (e.getMessage().toLowerCase().contains("sexy")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("boob")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("butthole")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("genital")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "retard" and "ritard" differ in one letter, so each is tested on its own. The
            // substring test also matches "retarded".
            if (e.getMessage().toLowerCase().contains("retard")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("ritard")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("nipple")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "axwound" and "axewound" are not substrings of each other, so both need a test.
            if (e.getMessage().toLowerCase().contains("axwound")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("axewound")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("bastard")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // A space is compared like any other character. "blow job" and "blowjob" are therefore
            // separate tests, and a form with two spaces matches neither.
            if (e.getMessage().toLowerCase().contains("blow job")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("blowjob")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "bollocks" does not contain "bollox", so each spelling has its own check.
            if (e.getMessage().toLowerCase().contains("bollocks")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("bollox")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // As a whole word, "dix" matches "dix?" but not "dixie".
            if (e.getMessage().toLowerCase().matches(".*\\bdix\\b.*")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("fux")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // The word-boundary form keeps "cockpit" and "peacock" from triggering. "cock-up"
            // still matches, because "-" is not a word character.
            if (e.getMessage().toLowerCase().matches(".*\\bcock\\b.*")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("choad")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("clit")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("coochie")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("coochy")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // Whole-word matching keeps "cucumber" and "document" from triggering. "cum" alone or
            // between spaces still matches.
            if (e.getMessage().toLowerCase().matches(".*\\bcum\\b.*")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("cunt")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("slut")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("testicle")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("chesticle")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("dildo")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "douche" and "dooch" do not overlap as substrings, so the respelling needs the test
            // that follows.
            if (e.getMessage().toLowerCase().contains("douche")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("dooch")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // As a plain substring, this fires on any message with those three letters in a row,
            // even inside a longer word.
            if (e.getMessage().toLowerCase().contains("fag")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("feltch")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("polesmoker")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("poonnani")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // This catches the spelling that the "damn" test misses. A message containing both
            // words sends two warnings.
            if (e.getMessage().toLowerCase().contains("dammit")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // This uses the same substring rule as the tests above, so any word containing these
            // letters cancels the message.
            if (e.getMessage().toLowerCase().contains("gay")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("homosexual")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // This adds the "sexi" form alongside "sexy". A message with "sexiest" matches here
            // but not the earlier test.
            if (e.getMessage().toLowerCase().contains("sexi")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("gooch")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("handjob")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("whore")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("jizz")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("lesbian")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("lesbo")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // Whole-word matching lets "muffin" and "muffle" through, while "muff" on its own is
            // blocked.
            if (e.getMessage().toLowerCase().matches(".*\\bmuff\\b.*")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("niglet")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // "nutsack" and "nut sack" differ by the space, so both forms are listed, just like
            // the two "blow job" forms.
            if (e.getMessage().toLowerCase().contains("nutsack")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            if (e.getMessage().toLowerCase().contains("nut sack")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // The short variants "fuk" and "dik" are substring tests. Any word that contains them,
            // such as "dike", also cancels the message.
            if (e.getMessage().toLowerCase().contains("fuk")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
            // After this last test, the event is cancelled if any term matched and untouched
            // otherwise. The handler never changes the message text or its recipients, so a
            // message is either delivered unchanged or dropped.
            if (e.getMessage().toLowerCase().contains("dik")) {
                p.sendMessage(ChatColor.RED + "NO SWEARING!");
                e.setCancelled(true);
            }
        }
    }
}
