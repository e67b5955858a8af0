import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Derives res/values/public.xml from the hand-kept R.java, so aapt assigns exactly the ids
 * the app was compiled against.  Usage:
 *   java GenPublicXml.java <R.java> <res dir> <out public.xml>
 * Styles: an R field "Theme_App" is mapped back to the real resource name ("Theme.App")
 * by looking at the <style name="..."> declarations under <res dir>.
 * int[] fields (styleables) are skipped, and so is every name that <res dir> does not define
 * (R.java names more resources than the app ships; aapt refuses a public name it cannot find).
 */
public class GenPublicXml {
  public static void main(String[] args) throws IOException {
    String src = Files.readString(Path.of(args[0]), StandardCharsets.UTF_8);
    Path resDir = Path.of(args[1]);
    Path out = Path.of(args[2]);

    Map<String, String> dotted = new HashMap<>(); // Theme_App -> Theme.App for every dotted name
    Set<String> defined = new HashSet<>(); // "type/name" of every resource that res/ defines
    Pattern named = Pattern.compile("<(?:style|item|declare-styleable)\\b[^>]*\\bname=\"([^\"]+)\"");
    Pattern value = Pattern.compile("<(string|color|style|dimen|array|string-array)\\b[^>]*\\bname=\"([^\"]+)\"");
    Pattern newId = Pattern.compile("@\\+id/(\\w+)");
    try (Stream<Path> files = Files.walk(resDir)) {
      for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // The folder's qualifier is dropped, so drawable-hdpi and drawable-v21 both count as
        // drawable. A file's name up to its first dot is its resource name: res/layout/main.xml
        // defines layout/main, and ic.9.png defines drawable/ic. Files under values define nothing
        // by their names.
        String dir = p.getParent().getFileName().toString().split("-")[0];
        String file = p.getFileName().toString();
        if (!dir.equals("values")) defined.add(dir + "/" + file.substring(0, file.indexOf('.')));
        if (!file.endsWith(".xml")) continue;
        String text = Files.readString(p, StandardCharsets.UTF_8);
        Matcher m = named.matcher(text);
        while (m.find()) dotted.put(m.group(1).replace('.', '_').replace(':', '_'), m.group(1));
        Matcher v = value.matcher(text);
        while (v.find()) defined.add(v.group(1).replace("string-array", "array") + "/" + v.group(2));
        Matcher i = newId.matcher(text);
        while (i.find()) defined.add("id/" + i.group(1));
      }
    }

    Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{");
    Pattern field = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    StringBuilder xml = new StringBuilder(
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- GENERATED from " + args[0] + " -->\n<resources>\n");
    Matcher c = cls.matcher(src);
    List<int[]> spans = new ArrayList<>();
    List<String> types = new ArrayList<>();
    while (c.find()) { types.add(c.group(1)); spans.add(new int[] {c.end(), -1}); }
    // Each class body runs from its brace to the next class header, or to the end of the source
    // for the last one. Nested classes are not told apart.
    for (int i = 0; i < spans.size(); i++) {
      spans.get(i)[1] = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
    }
    int count = 0;
    for (int i = 0; i < types.size(); i++) {
      String type = types.get(i);
      // The int fields of styleable are array indices, not ids.
      if (type.equals("styleable")) continue;
      Matcher f = field.matcher(src.substring(spans.get(i)[0], spans.get(i)[1]));
      while (f.find()) {
        String name = f.group(1);
        // Only style and attr names carry dots or a namespace. A name without an entry in dotted
        // stays as written.
        if (type.equals("style") || type.equals("attr")) name = dotted.getOrDefault(name, name);
        if (!defined.contains(type + "/" + name)) continue;
        // This takes hex or decimal. It is parsed as long because Integer.parseInt rejects hex of
        // 0x80000000 and above. %08x keeps 0x7f010001 as written.
        long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        // aapt (v1) only accepts <public type="id"> for ids defined in values, not by @+id
        if (type.equals("id")) xml.append(String.format("  <item type=\"id\" name=\"%s\" />%n", name));
        xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name, id));
        count++;
      }
    }
    xml.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, xml.toString(), StandardCharsets.UTF_8);
    System.out.println("[GenPublicXml] " + count + " fixed ids -> " + out);
  }
}
