// Android resource step for a Maven build without AGP (JDK 17, no dependencies). Run by exec-maven-plugin:
//   java buildtools/AarRes.java basedir=<project dir> target=<build dir> androidAll=<android-all jar> [minSdk=24 targetSdk=35 ...]
// 1. unzips every <target>/aar/*.aar (put there by dependency:copy-dependencies); classes.jar + libs/*.jar -> <target>/classes
// 2. copies each AAR's res/ (and the app's) with fixes for Debian's aapt 1 (Android 10): <id name=x/> -> <item type="id">,
//    <macro> inlined, format= dropped from android: attrs in styleables, <dimen>N%</dimen> -> fraction item,
//    forward @id/ refs in layouts -> @+id/, res/navigation -> res/xml (R.navigation is added back as an alias)
// 3. builds fwext.apk: a package "android" holding the API 30-35 public resources (IDs from android-all's android.R)
//    that framework-res.apk (API 29) lacks, e.g. attr/lStar, color/system_neutral1_600; passed as a 2nd -I
// 4. aapt package -> <target>/app.ap_ (Robolectric's android_resource_apk) + R.java for the app; each AAR package gets
//    an R.java with just the symbols of its R.txt (values from the app's R.txt), like AGP
// 6. writes <target>/test-classes/com/android/tools/test_config.properties for Robolectric
// 7. (tables=<dir>) pins the ids of the project's id tables: every `name = 0x7f...;` in <dir>/**.java whose name res
//    defines gets that number through a generated values/public.xml; every view id the tables list is declared
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds the build arguments as key to value: main fills it from key=value pairs and then from the
 * defaults, and buildFrameworkExt reads it too, for the aapt key that names the executable.
 */
public class AarRes {
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first =, so a value may itself contain = signs. A repeated key
    // keeps its last value, and an argument with no = makes substring throw.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    // defaults for a standard layout: basedir=<project dir> target=<build dir>; any key can be given explicitly
    String b = a.getOrDefault("basedir", "."), t = a.getOrDefault("target", b + "/target");
    a.putIfAbsent("aars", t + "/aar"); a.putIfAbsent("work", t + "/aapt"); a.putIfAbsent("classes", t + "/classes");
    a.putIfAbsent("manifest", b + "/src/main/AndroidManifest.xml"); a.putIfAbsent("res", b + "/src/main/res");
    a.putIfAbsent("assets", b + "/src/main/assets"); a.putIfAbsent("gen", t + "/generated-sources/aapt");
    a.putIfAbsent("out", t + "/app.ap_");
    a.putIfAbsent("framework", "/usr/share/android-framework-res/framework-res.apk");
    a.putIfAbsent("testConfig", t + "/test-classes/com/android/tools/test_config.properties");
    Path aarDir = Path.of(a.get("aars")), work = Path.of(a.get("work")), classes = Path.of(a.get("classes"));
    Path gen = Path.of(a.get("gen")), fw = Path.of(a.get("framework"));
    // The work dir and the generated sources start empty on every run, so no res, R.java or R.txt
    // from an earlier build reaches aapt. The classes dir is not cleared, so files unzipped by
    // earlier runs stay unless something overwrites them.
    deleteTree(work); deleteTree(gen);
    Files.createDirectories(classes);
    List<Path> aars = new ArrayList<>();
    // Sorting fixes the order of everything below. Jars unzip in AAR name order, and a later file
    // replaces an earlier one at the same path. The res dirs reach aapt in this same order, after
    // the app's.
    if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) { s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add); }
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    Set<String> pkgs = new LinkedHashSet<>();
    Map<String, String> macros = new HashMap<>();
    for (Path aar : aars) {
      // The AAR file name without .aar names both its unpack dir and, through that, its fixed res
      // dir, so each AAR gets dirs of its own.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path x = work.resolve("aar").resolve(name);
      unzip(aar, x);
      List<Path> jars = new ArrayList<>(List.of(x.resolve("classes.jar")));
      if (Files.isDirectory(x.resolve("libs"))) try (Stream<Path> s = Files.list(x.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars) if (Files.exists(j)) unzip(j, classes);
      // An AAR whose manifest has no package= gets no R class, but its classes, res and assets are
      // still used.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(x.resolve("AndroidManifest.xml")));
      if (m.find()) {
        pkgs.add(m.group(1));
        Path rtxt = x.resolve("R.txt");
        // Two AARs with one package share one symbol set, and identical R.txt lines collapse in
        // the LinkedHashSet.
        if (Files.exists(rtxt)) libSymbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(Files.readAllLines(rtxt));
        else if (Files.isDirectory(x.resolve("res"))) noRtxt.add(m.group(1));
      }
      // All AARs feed one macro map, so a macro name defined twice keeps the definition from the
      // later AAR in name order.
      if (Files.isDirectory(x.resolve("res"))) { resDirs.add(x.resolve("res")); collectMacros(x.resolve("res"), macros); }
      if (Files.isDirectory(x.resolve("assets"))) assetDirs.add(x.resolve("assets"));
    }
    List<Path> fixed = new ArrayList<>();
    // A res dir with no regular file makes fixRes create no output dir, and the isDirectory check
    // then keeps it out of the -S list.
    for (Path r : resDirs) { Path out = work.resolve("res").resolve(r.getParent().getFileName()); fixRes(r, out, macros); if (Files.isDirectory(out)) fixed.add(out); }
    // This runs before the package command because its apk becomes the second -I. androidAll has
    // no default and must be given.
    Path fwext = buildFrameworkExt(work.resolve("fwext"), fw, Path.of(a.get("androidAll")));
    Path appRes = Path.of(a.get("res"));
    String pkg = appPackage(Path.of(a.get("manifest")));
    pkgs.remove(pkg);
    // the manifest aapt and Robolectric (android_merged_manifest) see: the app's, plus <uses-sdk> if missing
    String mf = Files.readString(Path.of(a.get("manifest")));
    // The $1 group keeps the opening manifest tag, and uses-sdk goes right after it; with neither
    // key given, it gets minSdkVersion 24 and targetSdkVersion 35.
    if (!mf.contains("<uses-sdk")) mf = mf.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + a.getOrDefault("minSdk", "24")
        + "\" android:targetSdkVersion=\"" + a.getOrDefault("targetSdk", "35") + "\"/>");
    Path manifest = work.resolve("AndroidManifest.xml");
    Files.writeString(manifest, mf);
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fw.toString(), "-I", fwext.toString(), "-J", gen.toString(), "-F", a.get("out")));
    if (Files.isDirectory(appRes)) { // the app's res goes first (wins), with the same fixes (e.g. forward @id refs)
      Path fixedApp = work.resolve("res/_app");
      // The app's macros join the map only after the AAR res were fixed. So they reach the app's
      // res alone, and there they replace AAR macros of the same name.
      collectMacros(appRes, macros);
      fixRes(appRes, fixedApp, macros);
      cmd.add("-S"); cmd.add(fixedApp.toString());
    }
    for (Path r : fixed) { cmd.add("-S"); cmd.add(r.toString()); }
    // This runs once every -S is in cmd and before -A and --output-text-symbols are added, because
    // pinTables copies cmd for its probe run. Its xml files land in res/_app/values, which this
    // same command compiles, so the app res must exist.
    if (a.containsKey("tables") && Files.isDirectory(appRes)) pinTables(Path.of(a.get("tables")), work.resolve("res/_app/values"), cmd, work);
    Path appAssets = a.containsKey("assets") ? Path.of(a.get("assets")) : null;
    // Index 0 puts the app's assets first. Since copyTree keeps existing files, an app file wins
    // over an AAR file at the same relative path.
    if (appAssets != null && Files.isDirectory(appAssets)) assetDirs.add(0, appAssets);
    if (!assetDirs.isEmpty()) { // aapt takes one -A: merge (app first wins)
      Path merged = work.resolve("assets");
      for (Path d : assetDirs) copyTree(d, merged, false);
      cmd.add("-A"); cmd.add(merged.toString());
    }
    // library R classes: only the symbols in each AAR's R.txt (like AGP), values from the app's R.txt;
    // AARs with res but no R.txt get a full copy through --extra-packages
    if (a.containsKey("extraPackages")) noRtxt.addAll(List.of(a.get("extraPackages").split(":"))); // the app's R again, in each package its code reads R from
    // The app package is dropped because aapt already writes its R.java.
    noRtxt.remove(pkg);
    if (!noRtxt.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", noRtxt)); }
    // aapt writes R.txt into the work dir, and writeLibraryR reads it right after the run.
    cmd.add("--output-text-symbols"); cmd.add(work.toString());
    Files.createDirectories(gen); Files.createDirectories(Path.of(a.get("out")).getParent());
    // The exact command is saved so the aapt step can be repeated by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    run(cmd);
    int missing = writeLibraryR(work.resolve("R.txt"), gen, pkg);
    // This runs after writeLibraryR so the library R.java files also get the navigation class.
    aliasNavigation(gen);
    // Robolectric (binary resources) reads /com/android/tools/test_config.properties from the test class path;
    // 4.18.1 reads exactly these keys (android_merged_resources/_assets are not read: assets come from the .ap_)
    Path tc = Path.of(a.get("testConfig"));
    Files.createDirectories(tc.getParent());
    // Absolute paths keep the file valid from whatever directory the tests run in.
    Files.writeString(tc, "android_merged_manifest=" + manifest.toAbsolutePath() + "\nandroid_resource_apk=" + Path.of(a.get("out")).toAbsolutePath()
        + "\nandroid_custom_package=" + pkg + "\n");
    deleteTree(aarDir); // copy-dependencies refills it on every build, so AARs of old versions never linger
    System.out.println("[AarRes] " + aars.size() + " AARs, " + fixed.size() + " res dirs, " + libSymbols.size() + " library R classes"
        + (missing > 0 ? " (" + missing + " R.txt symbols not found)" : "") + " -> " + a.get("out"));
  }

  // ---------- id pinning from the project's id tables ----------
  static final Pattern TABLE_ENTRY = Pattern.compile("\\b([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\\s*;");
  /**
   * TABLE_ENTRY accepts an id in hex (0x7f plus six digits) or in decimal (21 plus eight digits),
   * so 0x7f0a0012 and 2131361810 match alike. This map turns the type byte, bits 16 to 23, into a
   * res type; ids with any other type byte are not pinned.
   */
  static final Map<Integer, String> TABLE_TYPES = Map.of(0x08, "drawable", 0x09, "font", 0x0a, "id", 0x11, "xml", 0x13, "raw", 0x14, "string");

  static void pinTables(Path tables, Path values, List<String> cmd, Path work) throws Exception {
    // Keys are sorted by type/name, so public.xml comes out in a fixed order. A second entry with
    // the same type and name replaces the first.
    Map<String, Integer> pins = new TreeMap<>(); // "type/name" -> id
    try (Stream<Path> s = Files.walk(tables)) {
      for (Path p : s.filter(p -> p.toString().endsWith(".java")).toList()) {
        Matcher m = TABLE_ENTRY.matcher(Files.readString(p));
        while (m.find()) {
          // Hex entries are parsed without the 0x prefix and decimal ones as they stand, so
          // 0x7f0a0012 and 2131361810 give the same int.
          int id = (int) (m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2)));
          String type = TABLE_TYPES.get((id >> 16) & 0xff); // anims (0x01) can't be pinned: aapt 1 keeps type 1 for attr
          if (type != null) pins.put(type + "/" + m.group(1), id);
        }
      }
    }
    Files.createDirectories(values);
    StringBuilder ids = new StringBuilder("<resources>\n");
    // Every id the tables list is declared as an id item. The probe run then defines it, and it
    // gets pinned even when no layout creates it.
    for (String k : pins.keySet()) if (k.startsWith("id/")) ids.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
    Files.writeString(values.resolve("table_ids.xml"), ids.append("</resources>\n").toString());
    // a first pass lists what res defines; only those names are pinned
    Path probe = work.resolve("probe");
    Files.createDirectories(probe);
    List<String> first = new ArrayList<>(cmd);
    // The probe run writes no apk: removing at the -F index twice drops the flag and then its
    // path, which has shifted into that index. -J moves to the probe dir so gen is not touched.
    int f = first.indexOf("-F"); first.remove(f); first.remove(f);
    int j = first.indexOf("-J"); first.set(j + 1, probe.toString());
    first.add("--output-text-symbols"); first.add(probe.toString());
    run(first);
    Set<String> defined = new HashSet<>();
    // An R.txt line such as "int id title 0x7f0a0012" has four fields and gives id/title.
    // Styleable arrays split into more fields and drop out.
    for (String l : Files.readAllLines(probe.resolve("R.txt"))) { String[] x = l.split(" "); if (x.length == 4) defined.add(x[1] + "/" + x[2]); }
    StringBuilder pub = new StringBuilder("<resources>\n");
    int n = 0;
    for (var e : pins.entrySet()) {
      // Only names the probe found in res get a public entry; table entries for resources that res
      // does not define are skipped.
      if (!defined.contains(e.getKey())) continue;
      String[] k = e.getKey().split("/");
      // %08x pads the id to eight hex digits, giving for example 0x7f0a0012.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", k[0], k[1], e.getValue()));
      n++;
    }
    Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n").toString());
    System.out.println("[AarRes] pinned " + n + " of " + pins.size() + " table ids");
  }

  /**
   * Maps each package to the R.txt lines of the AARs that ship one. main fills it and
   * writeLibraryR reads it; sorting keeps the R classes in a stable order.
   */
  static final Map<String, Set<String>> libSymbols = new TreeMap<>();
  /**
   * Holds packages with res but no R.txt, plus the extraPackages; the TreeSet sorts the joined
   * --extra-packages value.
   */
  static final Set<String> noRtxt = new TreeSet<>();

  /**
   * Writes one R.java per library package, holding exactly the symbols its R.txt lists, each typed
   * and valued as in the app's R.txt. It returns how many listed symbols the app's R.txt lacks;
   * those are left out of the class.
   */
  static int writeLibraryR(Path appRtxt, Path gen, String appPkg) throws IOException {
    Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
    for (String l : Files.readAllLines(appRtxt)) {
      // A limit of 4 keeps an int[] value such as { 0x7f040001, 0x7f040002 } whole in the last
      // field.
      String[] f = l.split(" ", 4);
      if (f.length == 4) app.put(f[1] + " " + f[2], new String[]{f[0], f[3]});
    }
    int missing = 0;
    for (var e : libSymbols.entrySet()) {
      // A library that shares the app's package is skipped, since aapt's own R.java covers it.
      if (e.getKey().equals(appPkg)) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      Set<String> done = new HashSet<>();
      for (String l : e.getValue()) {
        String[] f = l.split(" ", 4);
        if (f.length < 3) continue;
        if (f[1].equals("navigation")) f[1] = "xml"; // compiled as xml; aliasNavigation adds R.navigation
        // Merged R.txt files can repeat a symbol, so only its first line counts.
        if (!done.add(f[1] + " " + f[2])) continue;
        String[] v = app.get(f[1] + " " + f[2]);
        if (v == null) { missing++; continue; }
        // An array loses its braces and gets them back with single spaces, giving { 0x7f040001,
        // 0x7f040002 }. The Java type written is the app's, not the library's.
        String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
        types.computeIfAbsent(f[1], k -> new StringBuilder()).append("        public static final ").append(v[0]).append(' ')
            .append(f[2]).append(" = ").append(value).append(";\n");
      }
      StringBuilder b = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      // Inner classes are written in type name order, because types is a TreeMap.
      for (var t : types.entrySet()) b.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, b.append("}\n").toString());
    }
    return missing;
  }

  /**
   * Returns the first package= value in the manifest; a manifest without one stops the build.
   */
  static String appPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  // ---------- resource fixes for aapt 1 ----------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  /**
   * Gathers every macro defined in xml files of values dirs (values, values-v21 and so on) under
   * res. Each body is stored trimmed, and a file walked later replaces an earlier definition of
   * the same name.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).toList()) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // Up to ten passes run, so a macro whose body names another macro also resolves. With a =
    // @macro/b and b = @string/x, pass one gives @macro/b and pass two gives @string/x. A chain
    // deeper than ten, or a cycle, leaves @macro/ text behind.
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // A reference to a macro that no collected file defines stops the build.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        // quoteReplacement makes $ and backslashes in a macro body literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb); s = sb.toString();
    }
    return s;
  }

  /**
   * Holds the navigation graph file names without .xml; fixRes gathers them from all res dirs and
   * aliasNavigation reads them.
   */
  static final Set<String> navigation = new TreeSet<>();

  // adds R.navigation (a copy of the R.xml fields of the navigation graphs) to every generated R.java
  static void aliasNavigation(Path gen) throws IOException {
    // With no navigation graph anywhere, no R.java is touched.
    if (navigation.isEmpty()) return;
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
        String t = Files.readString(r);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String n : navigation) {
          // The search starts at the xml class when there is one; without it, indexOf gives -1 and
          // the search starts at the top. A graph name missing from a given R.java is left out of
          // that file's navigation class.
          Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "\\s*=\\s*(0x[0-9a-f]+);").matcher(t);
          if (m.find(Math.max(0, t.indexOf("public static final class xml {")))) nav.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
        }
        // The last brace closes class R, so the navigation class is inserted as its final member.
        int end = t.lastIndexOf('}');
        Files.writeString(r, t.substring(0, end) + nav.append("    }\n").toString() + t.substring(end));
      }
    }
  }

  /**
   * Matches one whole declare-styleable block, lazily and across lines, so each block is handled
   * on its own.
   */
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Matches an attr tag whose name carries the android: prefix; these are the only attrs that lose
   * format=.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>");

  /**
   * Copies every file of a res dir to out. Navigation dirs become xml dirs, so
   * navigation-v21/main.xml goes to xml-v21/main.xml. Values xml gets the tag fixes, other xml
   * gets the @+id change, and every xml gets its macros expanded.
   */
  static void fixRes(Path in, Path out, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(in)) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        String rel = in.relativize(p).toString();
        if (rel.startsWith("navigation")) { // aapt 1 has no navigation type: compile as xml, alias R.navigation later
          rel = "xml" + rel.substring("navigation".length());
          navigation.add(p.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        Path o = out.resolve(rel);
        Files.createDirectories(o.getParent());
        // Non-xml files such as images are copied byte for byte.
        if (!p.toString().endsWith(".xml")) { Files.copy(p, o); continue; }
        // References to graphs follow the move to xml, so @navigation/main becomes @xml/main.
        String t = Files.readString(p).replace("@navigation/", "@xml/");
        if (p.getParent().getFileName().toString().startsWith("values")) {
          // collectMacros has already read the macro definitions, so they are removed here and
          // only their uses remain, expanded below.
          t = MACRO.matcher(t).replaceAll("");
          t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
          // A percent dimen becomes a fraction item, and %p values are handled the same way. For
          // example, <dimen name="w">50%</dimen> turns into <item type="dimen" format="fraction"
          // name="w">50%</item>.
          t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
          Matcher m = STYLEABLE.matcher(t);
          StringBuilder sb = new StringBuilder();
          // Within each styleable block only the android: attr tags lose format=; attrs outside
          // styleables are left alone.
          while (m.find()) {
            Matcher am = ANDROID_ATTR.matcher(m.group());
            StringBuilder sb2 = new StringBuilder();
            while (am.find()) am.appendReplacement(sb2, Matcher.quoteReplacement(am.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            am.appendTail(sb2);
            m.appendReplacement(sb, Matcher.quoteReplacement(sb2.toString()));
          }
          m.appendTail(sb); t = sb.toString();
        }
        else t = t.replace("\"@id/", "\"@+id/"); // aapt 1 rejects forward @id references in layouts
        // Expansion runs on every xml, including values files after their definitions were
        // removed.
        t = expandMacros(t, macros);
        Files.writeString(o, t);
      }
    }
  }

  // ---------- "android" extension package with post-API-29 public resources ----------
  static Path buildFrameworkExt(Path dir, Path fw, Path androidAll) throws Exception {
    // Collects the type/name of every framework-res resource the spec pattern matches in aapt's
    // dump; these are not declared again.
    Set<String> have = new HashSet<>();
    Process pr = new ProcessBuilder(a.getOrDefault("aapt", "aapt"), "dump", "resources", fw.toString()).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]{8} android:([a-z]+)/([^:]+): flags=0x4");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) have.add(m.group(1) + "/" + m.group(2)); }
    }
    // Output is read to the end before waitFor, so a full pipe cannot stall the dump. A nonzero
    // exit stops the build.
    if (pr.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    int n = 0;
    // A null parent makes android.R load from the android-all jar alone, and forName with false
    // loads the classes without running their initializers.
    try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "color", "dimen", "drawable", "string", "id", "bool", "integer", "style", "array", "layout", "anim", "animator", "interpolator", "transition")) {
        Class<?> c;
        // Types that android-all has no R class for are skipped.
        try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
        Map<Integer, Long> typeIds = Arrays.stream(c.getFields()).filter(f -> f.getType() == int.class)
            .collect(Collectors.groupingBy(f -> { try { return (f.getInt(null) >> 16) & 0xff; } catch (Exception x) { return -1; } }, Collectors.counting()));
        // The type byte held by the most int fields is taken as the type's id. For example, if
        // nearly all attr ids start 0x0101, typeId is 0x01, and fields with another type byte are
        // skipped below.
        int typeId = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field f : c.getFields()) {
          // skip non-int fields and flagged/staged APIs whose IDs sit in a separate staging type (e.g. 0x01b7xxxx)
          if (f.getType() != int.class || ((f.getInt(null) >> 16) & 0xff) != typeId) continue;
          // Style fields use _ for the dots of the style name, so Theme_Material is declared as
          // Theme.Material.
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          if (have.contains(type + "/" + name)) continue;
          // Each missing resource gets a placeholder value: a transparent color, 0dp, false, 0, or
          // its own name as the string. Drawables, layouts, anims and the remaining types fall to
          // the default, a color item.
          String def = switch (type) {
            case "attr" -> "<attr name=\"" + name + "\"/>";
            case "color" -> "<color name=\"" + name + "\">#00000000</color>";
            case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
            case "bool" -> "<bool name=\"" + name + "\">false</bool>";
            case "integer" -> "<integer name=\"" + name + "\">0</integer>";
            case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
            case "array" -> "<array name=\"" + name + "\"/>";
            case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
            default -> "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
          };
          val.append("  ").append(def).append('\n');
          // public.xml gives each resource the id android.R has, so references through fwext
          // resolve to the same numbers as the platform.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
          n++;
        }
      }
    }
    Files.createDirectories(dir.resolve("res/values"));
    // Package android makes these resources resolve under the android: prefix, next to
    // framework-res.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), val.append("</resources>\n").toString());
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
    Path apk = dir.resolve("fwext.apk");
    // -x makes aapt build non-application ids instead of the 0x7f app range; together with
    // public.xml, this keeps android.R's numbers.
    run(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[AarRes] fwext.apk: " + n + " API 30+ framework resources");
    return apk;
  }

  // ---------- helpers ----------
  // aapt output minus the harmless warnings caused by two "android" packages (framework-res + fwext)
  static final Pattern NOISE = Pattern.compile("ResourceType W .*(beyond type entryCount|entry count inconsistent|is larger than entry count)|^warning: Package not found for resource #01");

  /**
   * Runs a command with stderr merged into stdout and prints each line that does not match NOISE.
   * Output is drained before waitFor so the process cannot block on a full pipe, and a nonzero
   * exit throws with the code and the command line.
   */
  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) if (!NOISE.matcher(l).find()) System.out.println(l);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
  }

  /**
   * Extracts zip into dest and replaces existing files, so when several jars unzip into one dir,
   * the last jar wins for a shared path.
   */
  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Manifests, signature files, multi-release copies and module-info are skipped, so the
        // merged tree gets only the jars' classes and resources.
        if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.startsWith("META-INF/versions/") || n.equals("module-info.class")) continue;
        Path o = dest.resolve(n).normalize();
        // An entry whose normalized path leaves dest, such as ../x, throws instead of being
        // written.
        if (!o.startsWith(dest.normalize())) throw new IOException("bad entry " + n);
        if (e.isDirectory()) { Files.createDirectories(o); continue; }
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Copies the files of from into to at the same relative paths. With overwrite false an existing
   * target is kept, so the first tree copied wins.
   */
  static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        Path o = to.resolve(from.relativize(p).toString());
        Files.createDirectories(o.getParent());
        if (overwrite || !Files.exists(o)) Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Deletes a tree if it exists. The reverse sort puts every child before its parent (a/b before
   * a), so each directory is empty by the time it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
  }
}
