/*
 * A command-line build tool whose main picks one of three steps by its first argument. unpack-aars
 * has to run before aapt, because the two steps share state only through files in AAR_DIR.
 * unpack-aars extracts each AAR, merges its jars into one class directory and rewrites its
 * resource XML in place so that aapt 1 accepts it. It also writes order.txt and r-aliases.txt.
 * aapt reads those two files, merges assets, runs aapt package and then rebuilds each library's R
 * class from the final ids in the app's R.txt. copy-src stands apart: it mirrors a source tree,
 * leaving out the listed files.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build steps that plain Maven lacks for an Android app (run with the JDK's single-file launcher).
 *
 *  unpack-aars AARS_TXT AAR_DIR CLASSES_DIR FRAMEWORK_APK
 *      AARS_TXT: the path list written by dependency:build-classpath (includeTypes=aar).
 *      Unzips each AAR into AAR_DIR/<file name>/, merges every classes.jar and libs/*.jar into
 *      CLASSES_DIR, makes each library's res/ compilable by aapt 1 against FRAMEWORK_APK, and writes
 *      AAR_DIR/order.txt (library precedence) and AAR_DIR/r-aliases.txt.
 *
 *  aapt --manifest F --res DIR [--assets DIR] --aars AAR_DIR --framework APK --gen DIR --out DIR
 *      Runs `aapt package` over the app's res and every library's res, writes DIR/resources.ap_,
 *      DIR/R.txt, DIR/merged-assets, the app's R.java and one R.java per library (built, as the
 *      Android Gradle plugin does, from the library's own R.txt with the final ids).
 */
public class AndroidBuild {
    /**
     * Arguments are read by position after the step name, so a missing one throws
     * ArrayIndexOutOfBoundsException and an extra one is ignored; an unknown step throws
     * IllegalArgumentException naming it.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack-aars": unpackAars(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4])); break;
            case "aapt": aapt(a); break;
            case "copy-src": copySrc(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); break;
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    // ------------------------------------------------------------------ copy-src
    /** Copies the source tree less the files that the list (one path a line, # comments) leaves out. */
    static void copySrc(Path src, Path outList, Path dest) throws IOException {
        Set<String> out = new HashSet<>();
        // Everything from # to the end of the line is cut before trimming, so blank and
        // comment-only lines add nothing; an entry must be relative to src with forward slashes,
        // as rel is below, or it never matches.
        for (String l : Files.readAllLines(outList)) { l = l.replaceAll("#.*", "").trim(); if (!l.isEmpty()) out.add(l); }
        // dest is emptied first, deepest paths first so each directory is empty when deleted;
        // files removed from src or newly listed therefore do not survive from an earlier run.
        if (Files.exists(dest)) try (var w = Files.walk(dest)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        try (var w = Files.walk(src)) {
            for (Path p : w.filter(Files::isRegularFile).toList()) {
                // Separators are normalised to / so list entries match on any platform, e.g.
                // a\b.java is looked up as a/b.java.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path t = dest.resolve(rel);
                Files.createDirectories(t.getParent());
                // No replace option is needed because dest was just cleared; only regular files
                // are copied, so empty source directories are not recreated.
                Files.copy(p, t);
            }
        }
    }

    // ------------------------------------------------------------------ unpack-aars
    static void unpackAars(Path list, Path aarDir, Path classesDir, Path frameworkApk) throws Exception {
        // The list is one line joined by the platform path separator, e.g. "/r/a.aar:/r/b.aar" on
        // Unix gives two paths; blank pieces from a stray separator are skipped.
        String text = Files.readString(list).trim();
        List<Path> aars = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        Files.createDirectories(aarDir);
        Files.createDirectories(classesDir);
        // Read once for all AARs; frameworkAttrs runs aapt and throws when fewer than 1000
        // resources come back, so a bad framework path stops the step here.
        Set<String> fwAttrs = frameworkAttrs(frameworkApk);
        List<String> order = new ArrayList<>();
        Map<String, String> aliases = new TreeMap<>();
        Map<String, String> seenKotlinModules = new HashMap<>();
        // Entry name to the AAR that last supplied it; a class from two different AARs is the
        // later one's in classesDir, because unzip overwrites.
        Map<String, String> classOrigin = new HashMap<>();
        List<String> duplicates = new ArrayList<>();
        int merged = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            // An AAR is extracted again only when its .unpacked stamp is missing or older than the
            // AAR; otherwise the tree unpacked and sanitized earlier is reused. The stamp is
            // written last, so a run that fails midway redoes the whole AAR next time.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                // The old tree is deleted first so that files of an earlier version of the AAR do
                // not linger; jni/ entries are never extracted.
                unzip(aar, dir, e -> !e.startsWith("jni/"));
                Path res = dir.resolve("res");
                // sanitizeRes edits the XML in place and writes this AAR's r-aliases.txt only when
                // it renamed something.
                if (Files.isDirectory(res)) sanitizeRes(res, fwAttrs, dir.resolve("r-aliases.txt"));
                Files.writeString(stamp, "");
            }
            // The aliases are read on every run, including for reused AARs, so the merged
            // r-aliases.txt is complete even when nothing was extracted; a key seen again takes
            // the later AAR's value.
            if (Files.exists(dir.resolve("r-aliases.txt")))
                for (String l : Files.readAllLines(dir.resolve("r-aliases.txt"))) { String[] kv = l.split("="); aliases.put(kv[0], kv[1]); }
            // This order follows the classpath list, and the aapt step uses it both for the -S
            // priority and for which asset wins.
            order.add(name);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            // The jars under libs/ are sorted by path, so the merge order, and with it which copy
            // of a duplicate entry survives, is stable between runs.
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            for (Path jar : jars) {
                merged++;
                // Every jar unzips into the same directory with REPLACE_EXISTING, so when two jars
                // carry the same entry the one merged last wins.
                unzip(jar, classesDir, e -> {
                    // These per-jar files would otherwise be overwritten by each later jar in the
                    // shared directory, so they are left out.
                    if (e.equals("module-info.class") || e.startsWith("META-INF/versions/") || e.equals("META-INF/MANIFEST.MF")) return false;
                    if (e.endsWith(".class")) {
                        // A duplicate is recorded only between different AARs; a class repeated
                        // within one AAR's classes.jar and libs jars passes silently.
                        String prev = classOrigin.put(e, name);
                        if (prev != null && !prev.equals(name)) duplicates.add(e + " (" + prev + ", " + name + ")");
                    }
                    if (e.endsWith(".kotlin_module")) {
                        String prev = seenKotlinModules.put(e, name);
                        if (prev != null && !prev.equals(name))
                            System.err.println("WARNING: " + e + " is in " + prev + " and " + name + ": Kotlin top-level functions of one of them may be invisible");
                    }
                    return true;
                });
            }
        }
        // Duplicates only warn: the count and the first five are printed, and the step still
        // succeeds.
        if (!duplicates.isEmpty()) {
            System.err.println("WARNING: " + duplicates.size() + " classes are in two AARs (two versions of one module?), e.g.:");
            duplicates.stream().limit(5).forEach(d -> System.err.println("  " + d));
        }
        // These are the two files the aapt step reads from AAR_DIR; the aliases come out sorted by
        // key because they are held in a TreeMap.
        Files.write(aarDir.resolve("order.txt"), order);
        List<String> al = new ArrayList<>();
        aliases.forEach((k, v) -> al.add(k + "=" + v));
        Files.write(aarDir.resolve("r-aliases.txt"), al);
        System.err.println("unpack-aars: " + aars.size() + " AARs, " + merged + " jars merged into " + classesDir);
    }

    interface EntryFilter { boolean accept(String entryName); }

    /**
     * Entry names are resolved against dest, and any name containing .. is skipped. Parents are
     * created because a zip may list a file without its directory entry. Files.copy reads only to
     * the end of the current entry, because ZipInputStream reports that as end of stream.
     */
    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (n.contains("..") || !filter.accept(n)) continue;
                Path out = dest.resolve(n);
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Sorting the walked paths in reverse puts every child ahead of its parent, so each
        // directory is already empty when it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    /** public resources ("attr/x", "color/y", ...) of the framework that aapt links against (Debian's framework-res.apk is API 29). */
    static Set<String> frameworkAttrs(Path apk) throws Exception {
        // The whole output is read before waitFor, so aapt cannot block on a full pipe; its exit
        // code is not checked, which leaves the 1000-entry floor below as the only test that the
        // dump worked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> s = new HashSet<>();
        // Only specs of package 0x01 are captured, as type/name, e.g. "spec resource 0x01......
        // android:attr/foo:" adds attr/foo; both attributes and colors come from this one set.
        Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+/[A-Za-z0-9_.]+):").matcher(out);
        while (m.find()) s.add(m.group(1));
        if (s.size() < 1000) throw new IllegalStateException("could not list the resources of " + apk);
        return s;
    }

    /**
     * aapt 1 predates some things that libraries built by aapt2 use:
     *  - <macro> resources (Material Components): each @macro/x is replaced by its value;
 *  - the <id name="x"/> shorthand: written as <item type="id" name="x"/>;
 *  - a fraction in a <dimen> (30%): written as <item type="dimen" format="fraction">;
     *  - a format on an android: attribute inside <declare-styleable>: the format is dropped;
     *  - framework attributes newer than the framework aapt links against (android:lStar, API 31):
     *    inside a <declare-styleable> it becomes a private attribute fwcompat_X, recorded in r-aliases.txt
     *    so that the library's R field Styleable_android_X still exists; elsewhere it is removed;
 *  - framework colors newer than that framework (@android:color/system_*, API 31+): a fixed grey;
 *  - forward references @id/x in layouts (aapt 1 needs @+id/x).
     */
    static void sanitizeRes(Path res, Set<String> fwAttrs, Path aliasFile) throws IOException {
        List<Path> xmls;
        // Every .xml under res is read, values and other folders alike; macros are collected only
        // from values* folders.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // With DOTALL a macro body may span lines, and the lazy match ends each macro at its own
        // </macro>; the whitespace after it is removed along with it.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path x : xmls) {
            String t = Files.readString(x, StandardCharsets.UTF_8);
            texts.put(x, t);
            if (x.getParent().getFileName().toString().startsWith("values")) {
                // A macro name defined again overwrites the earlier body; bodies are trimmed.
                Matcher m = macro.matcher(t);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        Set<String> aliases = new TreeSet<>();
        Pattern androidAttrUse = Pattern.compile("android:([A-Za-z0-9_]+)");
        // orig is kept so that only files that actually changed are rewritten, which leaves the
        // timestamps of the others alone.
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String t = e.getValue(), orig = t;
            if (!macros.isEmpty()) {
                // Macro definitions are removed from every file once any exist. Up to five passes
                // then resolve a macro whose value names another; for example, @macro/a pointing
                // to @macro/b takes two passes. An unknown name is put back as it was, so the loop
                // can stop with @macro/ still present.
                t = macro.matcher(t).replaceAll("");
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                    // quoteReplacement makes a $ or \ in a macro value go in literally rather than
                    // act as a group reference.
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
            }
            // <id name="x"/> (aapt2 only)  ->  <item type="id" name="x"/>
            t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // <dimen name="x">30%</dimen> (aapt2 only)  ->  an item of type dimen with format fraction
            t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // <attr format="x" name="android:y"/>  ->  <attr name="android:y"/>
            t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                 .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            // framework attributes unknown to the framework we link against
            Set<String> unknown = new TreeSet<>();
            // A match counts as an attribute use when = follows it, as in android:foo="..", or
            // when name=" precedes it; the seven characters before the match are just enough to
            // hold name=". Forms such as ?android:attr/foo meet neither test. Only names that
            // start lowercase and have no attr/ entry in the framework are collected.
            Matcher u = androidAttrUse.matcher(t);
            while (u.find()) {
                String n = u.group(1);
                int st = u.start();
                String before = t.substring(Math.max(0, st - 7), st);
                boolean isAttrRef = t.startsWith("=", u.end()) || before.endsWith("name=\"");
                if (isAttrRef && !fwAttrs.contains("attr/" + n) && Character.isLowerCase(n.charAt(0))) unknown.add(n);
            }
            // Example: if android:foo is missing from the framework and styleable Bar declares it,
            // the declaration becomes a private fwcompat_foo, and the alias
            // Bar_android_foo=Bar_fwcompat_foo is recorded for the R step.
            for (String n : unknown) {
                // The styleable regex is lazy and DOTALL, so each styleable is handled separately
                // even when its body spans lines.
                Matcher ds = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(t);
                StringBuilder sb = new StringBuilder();
                while (ds.find()) {
                    String body = ds.group(2);
                    // Only styleables that quote "android:foo" are changed, and only its
                    // self-closing <attr/> form is replaced.
                    if (body.contains("\"android:" + n + "\"")) {
                        body = body.replaceAll("<attr\\s+name=\"android:" + n + "\"\\s*/>", "<attr name=\"fwcompat_" + n + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>");
                        aliases.add(ds.group(1) + "_android_" + n + "=" + ds.group(1) + "_fwcompat_" + n);
                    }
                    // Every styleable is written back, changed or not, with its opening tag
                    // reduced to the name attribute alone.
                    ds.appendReplacement(sb, Matcher.quoteReplacement("<declare-styleable name=\"" + ds.group(1) + "\">" + body + "</declare-styleable>"));
                }
                ds.appendTail(sb);
                t = sb.toString();
                // Outside styleables the attribute is dropped everywhere: as an XML attribute
                // together with the whitespace before it, and as a style <item> with or without a
                // value.
                t = t.replaceAll("\\s+android:" + n + "=\"[^\"]*\"", "");
                t = t.replaceAll("<item\\s+name=\"android:" + n + "\"\\s*>[^<]*</item>\\s*", "");
                t = t.replaceAll("<item\\s+name=\"android:" + n + "\"\\s*/>\\s*", "");
                // fwcompat attributes declared in several styleables of one file: declare the format only once
                t = dedupeFormats(t, "fwcompat_" + n);
            }
            // framework colors newer than the framework (API 31+ dynamic colors: @android:color/system_*): a fixed grey
            Matcher fr = Pattern.compile("@android:(color)/([A-Za-z0-9_.]+)").matcher(t);
            // Only the color type is checked: an @android:color/x that the framework lists is
            // kept, and any other one, system_ or not, becomes the literal #FF808080.
            StringBuilder fb = new StringBuilder();
            while (fr.find()) fr.appendReplacement(fb, Matcher.quoteReplacement(fwAttrs.contains(fr.group(1) + "/" + fr.group(2)) ? fr.group() : "#FF808080"));
            fr.appendTail(fb);
            t = fb.toString();
            // aapt 1 cannot look forward: @id/x used before the @+id/x that defines it (layouts, menus, xml)
            if (!e.getKey().getParent().getFileName().toString().startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
            if (!t.equals(orig)) Files.writeString(e.getKey(), t, StandardCharsets.UTF_8);
        }
        // The alias file is written only when there are aliases; unpackAars checks that it exists
        // before reading it.
        if (!aliases.isEmpty()) Files.write(aliasFile, aliases);
    }

    static String dedupeFormats(String t, String attr) {
        String decl = "<attr name=\"" + attr + "\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>";
        int first = t.indexOf(decl);
        if (first < 0) return t;
        // The first full declaration keeps its format, and every later identical one becomes the
        // bare <attr name="fwcompat_x"/>. For example, two styleables both given fwcompat_x end
        // with the format only in the first. When there is no declaration, t comes back unchanged.
        return t.substring(0, first + decl.length()) + t.substring(first + decl.length()).replace(decl, "<attr name=\"" + attr + "\"/>");
    }

    // ------------------------------------------------------------------ aapt
    static void aapt(String[] a) throws Exception {
        Map<String, List<String>> o = new HashMap<>();
        // Options are read as --name value pairs, so an odd count throws at the last name. A
        // repeated option such as --res collects all its values, while the other options use only
        // their first. A missing required option throws NullPointerException at get(0).
        for (int i = 1; i < a.length; i += 2) o.computeIfAbsent(a[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(a[i + 1]);
        Path manifest = Paths.get(o.get("manifest").get(0));
        Path aarDir = Paths.get(o.get("aars").get(0));
        Path gen = Paths.get(o.get("gen").get(0));
        Path out = Paths.get(o.get("out").get(0));
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // This file, like r-aliases.txt below, comes from unpack-aars, so that step must already
        // have run on the same AAR_DIR.
        List<String> libs = Files.readAllLines(aarDir.resolve("order.txt"));

        // assets: the app's, then the libraries'
        Path assets = out.resolve("merged-assets");
        // The merged assets are rebuilt from scratch on each run, so assets removed from a source
        // do not linger.
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        // The app's asset folders are listed first, then the libraries' in order.txt order.
        // Because an existing target is never overwritten, the first folder holding a relative
        // path supplies it, e.g. the app's fonts/a.ttf beats a library's.
        for (String d : o.getOrDefault("assets", List.of())) assetDirs.add(Paths.get(d));
        for (String l : libs) assetDirs.add(aarDir.resolve(l).resolve("assets"));
        for (Path ad : assetDirs) {
            if (!Files.isDirectory(ad)) continue;
            try (Stream<Path> s = Files.walk(ad)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = assets.resolve(ad.relativize(f).toString());
                    if (Files.exists(t)) continue; // first one wins
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t);
                }
            }
        }

        // aapt 1 gives the leftmost -S priority, so the app's res overrides every library, and
        // earlier libraries in order.txt override later ones; --auto-add-overlay lets a later
        // folder add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", o.get("framework").get(0)));
        // Res folders that do not exist are left off the command rather than passed, since aapt
        // would reject them.
        for (String r : o.getOrDefault("res", List.of())) if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
        for (String l : libs) { Path r = aarDir.resolve(l).resolve("res"); if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); } }
        // -J writes the app's R.java under gen, and --output-text-symbols writes R.txt into out,
        // which is read just below.
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        long t0 = System.currentTimeMillis();
        // inheritIO sends aapt's messages straight to this process's console; a nonzero exit stops
        // the step.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
        System.err.println("aapt: " + (System.currentTimeMillis() - t0) + " ms, " + libs.size() + " libraries");

        // library R classes from each library's R.txt, with the final ids
        Map<String, String> finalIds = new HashMap<>();      // "type name" -> value (int or "{ ... }")
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            // A line such as "int attr foo 0x7f..." becomes the key "attr foo"; the split limit of
            // 4 keeps an int[] value such as "{ 0x7f.., 0x7f.. }" whole in w[3].
            String[] w = l.split(" ", 4);
            finalIds.put(w[1] + " " + w[2], w[3]);
        }
        Map<String, String> aliases = new HashMap<>();
        // unpack-aars always writes this file, possibly empty; a line without = would throw at
        // kv[1].
        for (String l : Files.readAllLines(aarDir.resolve("r-aliases.txt"))) { String[] kv = l.split("="); aliases.put(kv[0], kv[1]); }
        String appPkg = manifestPackage(manifest);
        // one R class per library package; libraries that share a package share it (union of their R.txt)
        Map<String, Map<String, TreeMap<String, String>>> byPkg = new LinkedHashMap<>(); // pkg -> type -> name -> decl
        int fields = 0, missing = 0;
        for (String l : libs) {
            Path rtxt = aarDir.resolve(l).resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(aarDir.resolve(l).resolve("AndroidManifest.xml"));
            // A library in the app's own package is skipped, because the app's R.java generated by
            // -J already covers that package.
            if (pkg.equals(appPkg)) continue;
            // Types are kept in a TreeMap, so the nested classes come out sorted; byPkg keeps
            // packages in the order they first appear.
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] w = line.split(" ", 4);
                if (w.length < 4) continue;
                // Lookup is by type and name; a styleable field that sanitizeRes renamed is found
                // through its alias, e.g. Bar_android_foo resolves as Bar_fwcompat_foo. A symbol
                // still unresolved is counted and given 0 or an empty array, so the library R
                // class still compiles.
                String v = finalIds.get(w[1] + " " + w[2]);
                if (v == null && aliases.containsKey(w[2])) v = finalIds.get(w[1] + " " + aliases.get(w[2]));
                if (v == null) { missing++; v = w[0].equals("int[]") ? "{ }" : "0"; } // symbols of an older dependency that a newer one dropped
                // An int[] value from R.txt reads "{ a, b }", so prefixing new int[] makes it a
                // valid initializer.
                if (w[0].equals("int[]")) v = "new int[] " + v;
                // put returns null only for a new name, so a symbol listed by two libraries of one
                // package is counted once, and the later library's line replaces the earlier one.
                if (types.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], "    public static final " + w[0] + " " + w[2] + " = " + v + ";\n") == null) fields++;
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> pk : byPkg.entrySet()) {
            // Fields come out sorted by name because each type's declarations sit in a TreeMap;
            // the file is overwritten at gen/<package path>/R.java on every run.
            StringBuilder src = new StringBuilder("/* generated from the R.txt of the libraries in this package */\npackage " + pk.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            pk.getValue().forEach((type, decls) -> {
                src.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
                decls.values().forEach(src::append);
                src.append("  }\n");
            });
            src.append("}\n");
            Path f = gen.resolve(pk.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
        }
        int classes = byPkg.size();
        System.err.println("library R classes: " + classes + " (" + fields + " fields" + (missing > 0 ? ", " + missing + " without final id" : "") + ")");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // This is a plain text search, so the first package="..." anywhere in the file is taken; a
        // manifest without one makes the whole aapt step throw.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
