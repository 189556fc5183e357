// Build step of pom.xml (generate-sources), a single-file JDK program: puts the AAR classes on the class paths,
// copies the sources that are in the build, runs Debian's aapt (v1) over the app's and the AARs' resources,
// compacts the R classes and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android project for a plain JDK build and Robolectric tests. main reads key=value
 * arguments into the shared arg map, fills the jetify set, unpacks the main and test AAR classes,
 * mirrors the built sources, then runs aapt and writes the test config that points at aapt's
 * output. The jetify set must be filled before unpackClasses runs, because its names feed the hash
 * that decides whether unpacking can be skipped. The unpacking and aapt steps each store a SHA-256
 * of their inputs in a marker file and skip their work when a later run computes the same hash.
 */
public class AndroidPrep {
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so values may contain '=': "res=a=b" gives key
        // "res" and value "a=b". An argument without '=' makes substring throw.
        for (String a : args) { int i = a.indexOf('='); arg.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        Files.createDirectories(work);
        List<Path> aars = list(Paths.get(arg.get("aarDir")), ".aar");
        // Empty items are dropped, so an absent or empty "jetify" argument leaves the set empty.
        for (String j : arg.getOrDefault("jetify", "").split(",")) if (!j.isEmpty()) jetify.add(j);
        unpackClasses(aars, Paths.get(arg.get("classes")), work.resolve("aar-classes.sha256"));
        // Test AARs go to their own class folder with their own marker, so either side can change
        // without redoing the other.
        unpackClasses(list(Paths.get(arg.get("testAarDir")), ".aar"), Paths.get(arg.get("testClasses")),
                work.resolve("test-aar-classes.sha256"));
        copySources();
        aapt(work, aars);
        Path cfg = Paths.get(arg.get("testConfig"));
        Files.createDirectories(cfg.getParent());
        // resources.ap_ is the package that aapt writes into the work folder, so this file must be
        // written after aapt has run.
        Files.writeString(cfg, "android_merged_manifest=" + arg.get("manifest") + "\nandroid_resource_apk="
                + work.resolve("resources.ap_") + "\nandroid_custom_package=" + arg.get("package") + "\n");
    }

    static List<Path> list(Path dir, String ext) throws IOException {
        // A missing folder counts as having no files. Sorting keeps the hash independent of the
        // order in which the directory is listed.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static String hash(Collection<Path> files, String extra) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(extra.getBytes(StandardCharsets.UTF_8));
        // Each file's name and bytes are hashed in list order, after the extra text, so renaming,
        // reordering or editing any file changes the result.
        for (Path p : files) { md.update(p.getFileName().toString().getBytes()); md.update(Files.readAllBytes(p)); }
        return HexFormat.of().formatHex(md.digest());
    }

    /** Each AAR's classes.jar and libs/*.jar, unzipped into the output folder (first on every class path). */
    static void unpackClasses(List<Path> aars, Path out, Path marker) throws Exception {
        String h = hash(aars, String.join(",", new TreeSet<>(jetify)));
        // The work is skipped only when the marker matches and the output folder still exists.
        if (Files.exists(marker) && Files.readString(marker).equals(h) && Files.isDirectory(out)) return;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Jetifying is chosen by AAR file name prefix. For example, a jetify entry
                    // "foo" selects "foo-1.0.aar".
                    boolean j = jetify.stream().anyMatch(aar.getFileName().toString()::startsWith);
                    // Only the AAR's classes.jar and the jars under libs/ hold classes. Resources
                    // inside the AAR are handled by aapt.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        try (InputStream in = z.getInputStream(e)) { unzip(in, out, j); }
                }
            }
        }
        Files.writeString(marker, h);
    }

    static void unzip(InputStream in, Path out, boolean jetify) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Since && binds tighter than ||, this skips directories and any META-INF entry except
            // .kotlin_module files, which are kept.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
            Path t = out.resolve(e.getName());
            Files.createDirectories(t.getParent());
            // Class files are read into memory so they can be rewritten. Every other entry is
            // streamed straight to disk, replacing any earlier copy.
            if (jetify && e.getName().endsWith(".class")) Files.write(t, jetifyClass(zin.readAllBytes()));
            else Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- Jetifier's job for libraries still built on the support library (no jetifier is served here) ----

    static final Set<String> jetify = new HashSet<>();
    /**
     * Matches a support-library path up to its first capitalised segment. In
     * "android/support/v4/view/ViewPager$SavedState" it matches the text before '$', so the
     * inner-class suffix survives the rewrite.
     */
    static final Pattern SUPPORT = Pattern.compile("android/support/(?:[a-z0-9]+/)+[A-Z][A-Za-z0-9_]*");
    /**
     * Keys ending in '/' are package prefixes. The other keys are whole class names that override
     * their package's prefix.
     */
    static final Map<String, String> SUPPORT_PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    static String toAndroidx(String name) {
        String best = null;
        for (String k : SUPPORT_PACKAGES.keySet())
            if (name.startsWith(k) && (k.endsWith("/") || name.equals(k)) && (best == null || k.length() > best.length())) best = k;
        // For example, "android/support/v4/view/ViewPager" fits both its own key and
        // "android/support/v4/view/" and maps to "androidx/viewpager/widget/ViewPager", while
        // "android/support/v4/view/ViewCompat" becomes "androidx/core/view/ViewCompat". A name
        // that fits no key is returned unchanged.
        return best == null ? name : SUPPORT_PACKAGES.get(best) + name.substring(best.length());
    }

    /** Rewrites the support-library class names in a class file's constant pool to their AndroidX names. */
    static byte[] jetifyClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the class file magic number, then the minor and major versions as one four-byte
        // block.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool entries are numbered from 1 to count-1, following the JVM class file
        // format.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 that class
                    // files use for Utf8 entries. Descriptors such as
                    // "Landroid/support/v4/app/Fragment;" are rewritten inside the string.
                    String u = in.readUTF();
                    Matcher m = SUPPORT.matcher(u);
                    out.writeUTF(m.replaceAll(r -> Matcher.quoteReplacement(toAndroidx(r.group()))));
                    break;
                }
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // These are class, string, method type, module and package entries, each holding a
                // single two-byte index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // A method handle entry is a one-byte kind followed by a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // These entries are int, float, field/method/interface-method references,
                // name-and-type, and dynamic entries, each four bytes long.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The rest of the class file refers to the pool only by index. Entries keep their
        // positions even when a string's length changes, so the tail can be copied as it is.
        in.transferTo(out);
        return bo.toByteArray();
    }

    /** The sources in the build: every root's files less those named in the list file. */
    static void copySources() throws IOException {
        Path out = Paths.get(arg.get("buildSrc"));
        Set<String> skip = new HashSet<>();
        for (String l : Files.readAllLines(Paths.get(arg.get("notBuilt")))) {
            l = l.strip();
            // Blank lines and lines starting with '#' are ignored. The remaining entries must
            // match the path relative to its root exactly as the platform prints it.
            if (!l.isEmpty() && !l.startsWith("#")) skip.add(l);
        }
        Set<Path> wanted = new HashSet<>();
        for (String root : arg.get("sourceRoots").split(",")) {
            Path r = Paths.get(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = r.relativize(p).toString();
                    // Only Java and Kotlin files are mirrored.
                    if (skip.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    Path t = out.resolve(rel);
                    wanted.add(t);
                    // A file is treated as unchanged when its size and modification time match.
                    // COPY_ATTRIBUTES below carries the time over, so the next run sees the copy
                    // as unchanged.
                    if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))
                            && Files.size(t) == Files.size(p)) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            // Removes output files that no root supplied on this run, such as sources newly added
            // to the skip list.
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(p)) Files.delete(p);
        }
    }

    // ---- resources ----

    static void aapt(Path work, List<Path> aars) throws Exception {
        Path res = Paths.get(arg.get("res")), assets = Paths.get(arg.get("assets")), manifest = Paths.get(arg.get("manifest"));
        Path gen = Paths.get(arg.get("gen"));
        List<Path> inputs = new ArrayList<>(aars);
        inputs.add(manifest);
        for (Path d : List.of(res, assets)) if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) {
            s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
        }
        // Includes this tool's own source, so editing the tool forces aapt to run again.
        inputs.add(Paths.get(arg.get("self")));
        // The extra text is the full list of input paths, so moving a file changes the hash even
        // when its bytes stay the same.
        String h = hash(inputs, String.join(",", inputs.stream().map(Path::toString).collect(Collectors.toList())));
        Path marker = work.resolve("aapt.sha256");
        if (Files.exists(marker) && Files.readString(marker).equals(h) && Files.exists(work.resolve("resources.ap_"))) return;

        Path aarRes = work.resolve("aar-res");
        deleteTree(aarRes);
        List<String> resDirs = new ArrayList<>();
        // Package names are separated by colons. An empty argument yields "", which is removed
        // below.
        Set<String> packages = new TreeSet<>(Arrays.asList(arg.getOrDefault("extraPackages", "").split(":")));
        Path appRes = work.resolve("app-res");
        deleteTree(appRes);
        // The app's resources are fixed in a copy, so the source tree is never changed.
        if (Files.isDirectory(res)) { copyFixed(res, appRes); resDirs.add(appRes.toString()); }
        // libraries that build on others first: reverse alphabetical keeps material before androidx
        List<Path> order = new ArrayList<>(aars);
        // This is a stable sort, so only the material AARs move to the front. The others keep the
        // file-name order that list produced.
        order.sort(Comparator.comparing((Path p) -> p.getFileName().toString().startsWith("com.google.android.material") ? 0 : 1));
        for (Path aar : order) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRes.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                boolean any = false;
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        // The library's package comes from its manifest. It is passed to
                        // --extra-packages so that aapt also writes an R class for that package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path t = dir.resolve(n.substring(4));
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                        any = true;
                    }
                }
                // An AAR without resources adds no -S folder, but its package, if found, is still
                // kept.
                if (any) { fixInPlace(dir); resDirs.add(dir.toString()); }
            }
        }
        packages.remove("");
        // The app's own R is already produced from the manifest package, so that package is not
        // listed again.
        packages.remove(arg.get("package"));
        // gen is cleared so R files of libraries that were dropped do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", arg.get("framework"), "-J", gen.toString(),
                "-F", work.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        // The command is saved so a failed run can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + work.resolve("aapt-command.txt"));
        compactR(gen, arg.get("package"));
        // The marker is written last, so a failure anywhere above leaves the old marker and the
        // next run tries again.
        Files.writeString(marker, h);
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parents, so each directory is empty by
            // the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void copyFixed(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        fixInPlace(to);
    }

    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR_IN = Pattern.compile("<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Matches a dimen whose value ends in '%', such as <dimen name="w">50%</dimen>.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** Rewrites the aapt2-only constructs that aapt v1 rejects. */
    static void fixInPlace(Path dir) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        Map<Path, String> text = new LinkedHashMap<>();
        // All macros in the folder are collected before anything is rewritten, so a reference may
        // use a macro defined in another file.
        for (Path p : files) {
            String t = Files.readString(p);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
            text.put(p, t);
        }
        for (Map.Entry<Path, String> e : text.entrySet()) {
            String t = e.getValue(), o = t;
            if (!macros.isEmpty()) {
                t = MACRO.matcher(t).replaceAll("");
                // References are replaced only before a closing quote or a '<', that is in
                // attribute values or element text. Three rounds resolve chains three deep: if a's
                // value is "@macro/b", the second round replaces that reference too.
                for (int round = 0; round < 3 && t.contains("@macro/"); round++)
                    for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            if (e.getKey().getParent().getFileName().toString().startsWith("values")) {
                // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example, 50% in dimen "w" becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                t = FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                Matcher s = STYLEABLE.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (s.find()) {
                    Set<String> seen = new HashSet<>();
                    Matcher a = ATTR_IN.matcher(s.group(2));
                    StringBuilder body = new StringBuilder();
                    while (a.find()) {
                        String rep = a.group();
                        // Within one declare-styleable, only the first attr of each name is kept.
                        // Attrs with the android: prefix lose their format attribute.
                        if (!seen.add(a.group(1))) rep = "";
                        else if (a.group(1).startsWith("android:")) rep = rep.replaceAll("\\s+format=\"[^\"]*\"", "");
                        a.appendReplacement(body, Matcher.quoteReplacement(rep));
                    }
                    a.appendTail(body);
                    s.appendReplacement(sb, Matcher.quoteReplacement(s.group(1) + body + s.group(3)));
                }
                s.appendTail(sb);
                t = sb.toString();
            }
            // Ids are gathered from every XML file after rewriting, including layouts outside the
            // values folders.
            Matcher id = PLUS_ID.matcher(t);
            while (id.find()) ids.add(id.group(1));
            // A file is written only when its text changed.
            if (!t.equals(o)) Files.writeString(e.getKey(), t);
        }
        if (!ids.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String i : ids) sb.append("  <item type=\"id\" name=\"").append(i).append("\"/>\n");
            Files.createDirectories(dir.resolve("values"));
            // Declares each gathered id once, in sorted order, in a values file of its own.
            Files.writeString(dir.resolve("values/zz_aapt1_ids.xml"), sb.append("</resources>\n"));
        }
    }

    /** The app R keeps its constants in non-final nested classes; each library R extends them. */
    static void compactR(Path gen, String appPackage) throws IOException {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String app = Files.readString(appR);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(app);
        while (m.find()) types.add(m.group(1));
        // Making the app's nested classes non-final is what allows the library R classes to extend
        // them.
        Files.writeString(appR, app.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path p : s.filter(x -> x.getFileName().toString().equals("R.java") && !x.equals(appR)).collect(Collectors.toList())) {
                // The package is rebuilt from the R file's folder below gen.
                String pkg = gen.relativize(p.getParent()).toString().replace(File.separatorChar, '.');
                StringBuilder sb = new StringBuilder("/* compacted by tools/AndroidPrep.java */\npackage " + pkg + ";\n\npublic final class R {\n");
                // Each library R nested class inherits every constant of the app's class of the
                // same name, so library code that reads R.id.x gets the app's value.
                for (String t : types) sb.append("    public static final class ").append(t).append(" extends ").append(appPackage).append(".R.").append(t).append(" {}\n");
                Files.writeString(p, sb.append("}\n"));
            }
        }
    }
}
