// Stand-in data for the translation backend and the speech SDK's cloud service: a few phrases per
// language pair, read from glossary/zh-<code>.txt ("Chinese<TAB>other language" lines, used both ways).
package stub.backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class Glossary {

    /** The languages that have a glossary with Chinese ("zh"). */
    private static final List<String> OTHERS = Arrays.asList("en", "fra", "it", "spa", "de");

    private Glossary() {
    }

    /** Whether a glossary covers this direction: Chinese to one of the others or back. */
    public static boolean supports(String from, String to) {
        return "zh".equals(from) ? OTHERS.contains(to) : "zh".equals(to) && OTHERS.contains(from);
    }

    /** The translation of {@code text}, or null when the direction or the phrase is not in a glossary. */
    public static String translate(String text, String from, String to) {
        if (!supports(from, to)) {
            return null;
        }
        int source = "zh".equals(from) ? 0 : 1;
        String file = "glossary/zh-" + (source == 0 ? to : from) + ".txt";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Glossary.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] phrase = line.split("\t");
                if (phrase.length == 2 && phrase[source].equals(text.trim())) {
                    return phrase[1 - source];
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

    /** The source language whose glossary into {@code to} holds {@code text}, or null. */
    public static String detect(String text, String to) {
        if (translate(text, "zh", to) != null) {
            return "zh";
        }
        for (String from : OTHERS) {
            if (translate(text, from, to) != null) {
                return from;
            }
        }
        return null;
    }
}
