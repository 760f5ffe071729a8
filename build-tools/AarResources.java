/*
 * Runs in one of two modes picked by the first argument. In the resource mode, main first gathers
 * every library's macros into one shared map and only then copies each library's res tree, so a
 * reference may name a macro defined in any library. copy sends values XML through fixValues and
 * other XML through extractInline, then runs fixAttributes on every XML document and writes it
 * out. The framework attribute set, read once from the APK, decides which android: names survive
 * in styleables, styles and attributes. The "r" mode needs only the R.txt files and the manifests.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build step: copies each unpacked AAR's res folder (AAR_DIR/NAME/res) to OUT_DIR/NAME/res in a form
 * that Debian's aapt, which knows the framework of API 29 and the resource syntax of aapt1, can
 * compile. The libraries are built with aapt2 for newer frameworks, so the copy:
 * - writes {@code <id name="x"/>} as {@code <item type="id" name="x"/>}, and a fraction
 *   {@code <dimen>} as an {@code <item type="dimen">};
 * - puts each {@code <macro>}'s value in place of its {@code @macro/} references and drops it;
 * - moves inline {@code <aapt:attr>} resources into files of their own, as aapt2 does;
 * - leaves out framework attributes that API 29 lacks (android:lStar and the like) and the folders
 *   for API levels above 30 (values-v30 names none of them); a styleable keeps such an attribute
 *   as a local one of the same symbol (ColorStateListItem_android_lStar), which no resource sets;
 * - leaves out a styleable's repeated attributes;
 * - declares the ids that layouts name before they are defined ({@code @id/x} as {@code @+id/x}).
 * Usage: java AarResources.java res AAR_DIR OUT_DIR FRAMEWORK_RES_APK
 *
 * After aapt has built the resource table and its R.txt, the second mode writes R for each
 * library package (the package of AAR_DIR/NAME/AndroidManifest.xml) with the symbols of that
 * library's R.txt and the values of the app's, as a library's compiled code expects.
 * Usage: java AarResources.java r APP_R_TXT AAR_DIR OUT_DIR
 */
public class AarResources {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AAPT = "http://schemas.android.com/aapt";
    /**
     * Matches a trailing API-level qualifier: "drawable-v24" gives 24 and "values-night-v31" gives
     * 31, while "layout" does not match.
     */
    static final Pattern FOLDER_VERSION = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    final Set<String> frameworkAttrs;
    /**
     * Maps a macro name to its trimmed text. collectMacros fills it for all libraries before any
     * copy reads it through expand, and a later library's macro of the same name replaces an
     * earlier one.
     */
    final Map<String, String> macros = new HashMap<>();

    AarResources(Set<String> frameworkAttrs) {
        this.frameworkAttrs = frameworkAttrs;
    }

    public static void main(String[] args) throws Exception {
        if (args[0].equals("r")) {
            writeLibraryR(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            return;
        }
        Path aarDir = Path.of(args[1]);
        Path outDir = Path.of(args[2]);
        AarResources tool = new AarResources(frameworkAttrs(args[3]));
        List<Path> resDirs = new ArrayList<>();
        try (Stream<Path> libs = Files.list(aarDir)) {
            // Sorting fixes the library order, and with it which macro wins on a repeated name.
            // Libraries without a res folder are skipped.
            libs.map(lib -> lib.resolve("res")).filter(Files::isDirectory).sorted().forEach(resDirs::add);
        }
        for (Path res : resDirs) {
            tool.collectMacros(res);
        }
        for (Path res : resDirs) {
            // The output keeps the library folder's name, so AAR_DIR/lib/res goes to
            // OUT_DIR/lib/res.
            tool.copy(res, outDir.resolve(res.getParent().getFileName()).resolve("res"));
        }
    }

    /**
     * Keys each app R.txt line by "class name". For each library symbol found under that key, it
     * emits a field whose type and value come from the app's line. For example, app "int string
     * app_name 0x7f0e001b" and library "int string app_name 0x7f0e0000" give "public static int
     * app_name = 0x7f0e001b;" in class string. Symbols the app lacks are dropped.
     */
    static void writeLibraryR(Path appSymbols, Path aarDir, Path outDir) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            // The limit of 4 keeps a styleable array's brace list, which holds spaces, whole in
            // the last field.
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], line);
        }
        Pattern manifestPackage = Pattern.compile("package=\"([^\"]+)\"");
        List<Path> libs;
        try (Stream<Path> list = Files.list(aarDir)) {
            libs = list.filter(lib -> Files.isRegularFile(lib.resolve("R.txt"))).sorted().toList();
        }
        for (Path lib : libs) {
            List<String> symbols = Files.readAllLines(lib.resolve("R.txt"));
            Matcher m = manifestPackage.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // A library whose R.txt is empty, or whose manifest has no package attribute, gets no
            // R.
            if (symbols.isEmpty() || !m.find()) {
                continue;
            }
            String pkg = m.group(1);
            // The TreeMap orders the inner classes by name, so repeated runs write the same file.
            Map<String, StringBuilder> classes = new java.util.TreeMap<>();
            for (String symbol : symbols) {
                String[] f = symbol.split(" ", 4);
                String line = values.get(f[1] + " " + f[2]);
                if (line == null) {
                    continue;
                }
                String[] v = line.split(" ", 4);
                // Only arrays are declared final; int fields stay non-final.
                classes.computeIfAbsent(f[1], k -> new StringBuilder()).append("        public static ")
                        .append(v[0].equals("int[]") ? "final int[] " : "int ").append(v[2]).append(" = ")
                        .append(v[3]).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            classes.forEach((type, fields) -> java.append("    public static final class ").append(type).append(" {\n")
                    .append(fields).append("    }\n"));
            // Package dots become folders, so a.b is written to OUT_DIR/a/b/R.java.
            Path file = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n").toString());
        }
    }

    /** The attribute names that the framework package declares, read with aapt. */
    static Set<String> frameworkAttrs(String apk) throws IOException, InterruptedException {
        // stderr is merged into stdout, and all output is read before waitFor, so the child cannot
        // stall on a full pipe.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+):").matcher(new String(aapt.getInputStream().readAllBytes()));
        while (m.find()) {
            names.add(m.group(1));
        }
        // If the set came back empty, every android: attribute would count as unknown and be
        // dropped, so an empty set fails the build.
        if (aapt.waitFor() != 0 || names.isEmpty()) {
            throw new IOException("aapt could not list the attributes of " + apk);
        }
        return names;
    }

    /**
     * getElementsByTagName finds macro elements at any depth in each values file.
     */
    void collectMacros(Path res) throws Exception {
        for (Path xml : valuesFiles(res)) {
            NodeList list = parse(xml).getElementsByTagName("macro");
            for (int i = 0; i < list.getLength(); i++) {
                Element macro = (Element) list.item(i);
                macros.put(macro.getAttribute("name"), macro.getTextContent().trim());
            }
        }
    }

    /**
     * Keeps XML files whose own folder name starts with "values", such as values, values-night and
     * values-v21.
     */
    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            return files.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).toList();
        }
    }

    void copy(Path res, Path out) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(res)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        for (Path file : files) {
            Matcher version = FOLDER_VERSION.matcher(file.getParent().getFileName().toString());
            // Folders above API 30 are skipped, so "values-v31" drops out while "values-v30" and
            // "drawable-v24" are copied.
            if (version.find() && Integer.parseInt(version.group(1)) > 30) {
                continue;
            }
            Path target = out.resolve(res.relativize(file).toString());
            Files.createDirectories(target.getParent());
            if (!file.toString().endsWith(".xml")) {
                // Non-XML files such as images are copied byte for byte, overwriting any earlier
                // output.
                Files.copy(file, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            Document doc = parse(file);
            if (target.getParent().getFileName().toString().startsWith("values")) {
                fixValues(doc);
            } else {
                extractInline(doc, target);
            }
            fixAttributes(doc.getDocumentElement());
            write(doc, target);
        }
    }

    /**
     * Works on the root's direct children only. Because children returns a snapshot, removing or
     * replacing a child inside the loop skips no neighbour.
     */
    void fixValues(Document doc) {
        Element root = doc.getDocumentElement();
        for (Element child : children(root)) {
            switch (child.getTagName()) {
                case "macro" -> root.removeChild(child);
                case "id" -> root.replaceChild(item(doc, "id", child.getAttribute("name"), null), child);
                case "dimen" -> {
                    // Only fraction dimens such as "50%" become items; "16dp" stays a dimen.
                    if (child.getTextContent().trim().endsWith("%")) {
                        root.replaceChild(item(doc, "dimen", child.getAttribute("name"), child.getTextContent()), child);
                    }
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Element attr : children(child)) {
                        String name = attr.getAttribute("name");
                        // A repeated attr name in one styleable is removed; the first occurrence
                        // is kept and handled below.
                        if (!seen.add(name)) {
                            child.removeChild(attr);
                        } else if (!knownFrameworkName(name)) {
                            attr.setAttribute("name", name.replace(':', '_'));
                            attr.setAttribute("format", "reference|string|color|float|dimension|integer|boolean|fraction");
                        } else if (name.startsWith("android:")) {
                            attr.removeAttribute("format");
                        }
                    }
                }
                case "style" -> {
                    for (Element item : children(child)) {
                        // Style items naming framework attributes missing from the set are
                        // removed.
                        if (!knownFrameworkName(item.getAttribute("name"))) {
                            child.removeChild(item);
                        }
                    }
                }
                default -> { }
            }
        }
    }

    static Element item(Document doc, String type, String name, String value) {
        Element item = doc.createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", name);
        if (value != null) {
            item.setTextContent(value);
        }
        return item;
    }

    boolean knownFrameworkName(String name) {
        // Any name without the android: prefix counts as known; "android:x" is known only when x
        // is in the framework set.
        return !name.startsWith("android:") || frameworkAttrs.contains(name.substring("android:".length()));
    }

    /** Drops android: attributes that the framework lacks and expands macro references. */
    void fixAttributes(Element element) {
        // The attribute map is live, so the loop walks it from the end: removing attribute i
        // leaves the indices below it unchanged.
        NamedNodeMap attrs = element.getAttributes();
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr attr = (Attr) attrs.item(i);
            if (ANDROID.equals(attr.getNamespaceURI()) && !frameworkAttrs.contains(attr.getLocalName())) {
                element.removeAttributeNode(attr);
            } else {
                // Every kept value, in any namespace, is macro-expanded, and a leading "@id/x"
                // becomes "@+id/x".
                attr.setValue(expand(attr.getValue()).replaceFirst("^@id/", "@+id/"));
            }
        }
        for (Element child : children(element)) {
            fixAttributes(child);
        }
        // Text is expanded only on leaf elements, so setTextContent never wipes child elements;
        // "<string>@macro/m</string>" gets m's value.
        if (children(element).isEmpty() && element.getTextContent().contains("@macro/")) {
            element.setTextContent(expand(element.getTextContent()));
        }
    }

    String expand(String value) {
        Matcher m = MACRO_REF.matcher(value);
        while (m.find()) {
            value = expand(value.replace(m.group(), macros.get(m.group(1))));
            m = MACRO_REF.matcher(value);
        }
        return value;
    }

    /** Writes each {@code <aapt:attr name="android:x">} child to a file beside this one, named after it. */
    void extractInline(Document doc, Path target) throws Exception {
        // "avd.xml" gives base "avd", so extracted files are named avd__0, avd__1 and on.
        String base = target.getFileName().toString().replace(".xml", "");
        // A single counter, shared through an array by every recursive call, keeps the numbers
        // unique across the whole document.
        int[] count = {0};
        extractInline(doc.getDocumentElement(), target, base, count);
    }

    void extractInline(Element element, Path target, String base, int[] count) throws Exception {
        for (Element child : children(element)) {
            if (AAPT.equals(child.getNamespaceURI()) && "attr".equals(child.getLocalName())) {
                Element inline = children(child).get(0);
                // The number is taken before nested extraction, so an outer resource gets a lower
                // number than the ones inside it.
                String name = base + "__" + count[0]++;
                // Animator and property-holder tags go to animator, the three interpolator tags to
                // interpolator, and anything else, such as a vector, to drawable.
                String folder = switch (inline.getTagName()) {
                    case "objectAnimator", "animator", "set", "propertyValuesHolder" -> "animator";
                    case "pathInterpolator", "linearInterpolator", "accelerateDecelerateInterpolator" -> "interpolator";
                    default -> "drawable";
                };
                // Nested aapt:attr elements are extracted first, so the copy holds only references
                // to them.
                extractInline(inline, target, base, count);
                Document own = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().newDocument();
                Element copy = (Element) own.importNode(inline, true);
                // The copied attributes relied on the prefix declaration on the source root, so
                // the new root declares android itself.
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
                own.appendChild(copy);
                // Fixed here because the later fixAttributes in copy sees only the source
                // document.
                fixAttributes(copy);
                String dir = target.getParent().getFileName().toString();
                // Keeps the source folder's qualifiers: pieces of a file in "drawable-night-v24"
                // go to "animator-night-v24" or "drawable-night-v24", while plain "drawable" adds
                // none.
                String qualifiers = dir.contains("-") ? dir.substring(dir.indexOf('-')) : "";
                Path file = target.getParent().resolveSibling(folder + qualifiers).resolve(name + ".xml");
                Files.createDirectories(file.getParent());
                write(own, file);
                String attr = child.getAttribute("name");
                // The parent gets the named attribute, e.g. android:drawable="@drawable/avd__0",
                // in place of the inline child.
                element.setAttributeNS(ANDROID, attr, "@" + folder + "/" + name);
                element.removeChild(child);
            } else {
                extractInline(child, target, base, count);
            }
        }
    }

    /**
     * Collects element children only, skipping text and comments, into a new list so callers may
     * remove children while looping.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                list.add(e);
            }
        }
        return list;
    }

    static Document parse(Path file) throws Exception {
        // The parser is namespace-aware because getNamespaceURI and getLocalName, used for the
        // android and aapt checks, depend on it.
        return DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder().parse(file.toFile());
    }

    static void write(Document doc, Path file) throws Exception {
        var transformer = TransformerFactory.newDefaultInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(doc), new StreamResult(new File(file.toString())));
    }
}
