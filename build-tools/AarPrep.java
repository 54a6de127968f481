// Build step run by Maven (exec-maven-plugin) as a JDK single-file program. Maven cannot unpack AARs, and Debian's
// aapt (v1) can't read some of their resources as they are, so this step:
//  1. unzips every AAR of target/aars/main (and target/aars/test) and unzips its classes.jar and libs/*.jar into the
//     main (test) class output directory, so kotlinc, javac and surefire see them;
//  2. stages the app's res/ and the AARs' res/ in forms aapt v1 accepts (navigation graphs as xml/, <id> tags as items,
//     forward @id references as @+id, fraction dimens, no android: attr formats, no -vNN folders above 29);
//  3. runs aapt to make R.java for think.lava and every library package, and the resource APK Robolectric reads;
//  4. adds R.navigation (the ids of the staged graphs) to every generated R.java.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every method is static and they share no fields; each setting comes from a -D system property,
 * read through prop wherever it is needed.
 */
public class AarPrep {
    /**
     * A missing property stops the run at once with an IllegalArgumentException naming the key,
     * before any later step runs.
     */
    static String prop(String key) {
        String value = System.getProperty(key);
        if (value == null) throw new IllegalArgumentException("missing -D" + key);
        return value;
    }

    public static void main(String[] args) throws Exception {
        Path exploded = Paths.get(prop("exploded"));
        Path rDir = Paths.get(prop("rDir"));
        List<String> resDirs = new ArrayList<>();
        // extraPackages is colon-separated; the TreeSet sorts the names and drops duplicates, so a
        // package that is also found in an AAR manifest is passed only once. An empty
        // extraPackages splits to a single empty name, which is removed further down.
        Set<String> packages = new TreeSet<>(Arrays.asList(prop("extraPackages").split(":")));
        Path staged = exploded.resolve("app-res");
        // The app's res is staged with app=true, so its -vNN folders are kept whatever the level,
        // and it is put first in resDirs.
        stageRes(Paths.get(prop("res")), staged, true);
        resDirs.add(staged.toString());
        // Two passes, main then test: each pair is an AAR folder and the class directory that its
        // jars unpack into. An AAR folder that does not exist is skipped.
        for (String[] pair : new String[][]{{prop("aar.main"), prop("classes")}, {prop("aar.test"), prop("testClasses")}}) {
            Path aarDir = Paths.get(pair[0]);
            if (!Files.isDirectory(aarDir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(aarDir)) {
                // Sorting fixes the unpack order, so when two jars hold the same class file, the
                // later AAR in name order overwrites it.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // foo-1.0.aar unpacks to exploded/foo-1.0, so a main AAR and a test AAR with the
                // same file name share one folder.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = exploded.resolve(name);
                unzip(aar, out);
                Path classesJar = out.resolve("classes.jar");
                if (Files.exists(classesJar)) unzip(classesJar, Paths.get(pair[1]));
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                            unzip(jar, Paths.get(pair[1]));
                        }
                    }
                }
                // Only main AARs add resources and packages; test AARs stop once their jars are
                // unpacked.
                if (!pair[0].equals(prop("aar.main"))) continue;
                Path res = out.resolve("res");
                Path rTxt = out.resolve("R.txt");
                boolean hasRes = false;
                if (Files.isDirectory(res)) {
                    try (Stream<Path> s = Files.list(res)) {
                        // An empty res folder counts as no resources, so nothing is staged for it.
                        hasRes = s.findAny().isPresent();
                    }
                }
                if (hasRes) {
                    Path stagedLib = exploded.resolve(name + "-res");
                    stageRes(res, stagedLib, false);
                    resDirs.add(stagedLib.toString());
                }
                // A package is also taken from an AAR whose R.txt is non-empty, even when it has
                // no res of its own. Such an AAR must hold an AndroidManifest.xml, or readString
                // throws NoSuchFileException.
                if (hasRes || (Files.exists(rTxt) && Files.size(rTxt) > 0)) {
                    String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    // Only the first package attribute is used; a manifest without one adds no
                    // package.
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // think.lava gets its R from the -M manifest, so it is removed here and --extra-packages
        // lists only library packages.
        packages.remove("think.lava");
        packages.remove("");
        // -m writes each R.java under a package path inside -J, -F writes the resource APK, and
        // --auto-add-overlay lets a later -S add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList(prop("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", prop("manifest"), "-I", prop("framework"),
                "-J", rDir.toString(), "-F", prop("apk"), "--extra-packages", String.join(":", packages)));
        // aapt takes the first match left to right among -S folders, so the app's res, listed
        // first, overrides a library resource with the same name.
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        if (Files.isDirectory(Paths.get(prop("assets")))) {
            cmd.add("-A");
            cmd.add(prop("assets"));
        }
        Files.createDirectories(rDir);
        // inheritIO sends aapt's output to the build log; a non-zero exit ends the run before any
        // R.java is edited.
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Runs last because it rewrites the R.java files that aapt has just written.
        addNavigationClass(rDir, staged);
    }

    /**
     * Extracts every entry into target, overwriting existing files. An entry whose normalized path
     * leaves target, such as ../x, is skipped. META-INF/MANIFEST.MF is skipped, while
     * META-INF/services/x and META-INF/foo.kotlin_module are kept.
     */
    static void unzip(Path zip, Path target) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = target.resolve(e.getName()).normalize();
                // Kotlin finds top-level functions through META-INF/*.kotlin_module; other META-INF files clash.
                if (!out.startsWith(target) || e.getName().startsWith("META-INF/")
                        && !e.getName().startsWith("META-INF/services/") && !e.getName().endsWith(".kotlin_module")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent folders are made for each file, because a zip need not list its
                    // directory entries first.
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry, since the ZipInputStream ends at that entry's
                    // last byte.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void stageRes(Path from, Path to, boolean app) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Example: values-v31 and values-night-v30 give 31 and 30, so a library skips them, while
        // drawable-v21 is kept.
        Pattern tooNew = Pattern.compile(".*-v(\\d+)(-.*)?$");
        for (Path file : files) {
            // The first part of the relative path is the qualified type folder, e.g. values-night
            // for values-night/colors.xml.
            String folder = from.relativize(file).getName(0).toString();
            Matcher v = tooNew.matcher(folder);
            if (!app && v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
            if (folder.equals("navigation")) folder = "xml";
            Path out = to.resolve(folder).resolve(file.getFileName().toString());
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied byte for byte.
            if (!file.toString().endsWith(".xml")) {
                Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String xml = Files.readString(file);
            // @+id declares an id that no earlier file has declared, so ids that are used before
            // their declaration still resolve. Graph references follow the navigation-to-xml
            // folder rename.
            xml = xml.replace("@navigation/", "@xml/").replace("=\"@id/", "=\"@+id/");
            // Only self-closing <id name="x"/> tags are turned into <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Handles both attribute orders: format before name here, name before format on the
            // next line.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // Example: <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Files.writeString(out, xml);
        }
    }

    /**
     * aapt saw each graph as an xml resource, so this copies each graph's id from R.xml into a
     * nested navigation class added to every R.java under rDir. The graph names come from the
     * app's res/navigation.
     */
    static void addNavigationClass(Path rDir, Path stagedAppRes) throws IOException {
        Path navigation = Paths.get(prop("res"), "navigation");
        // With no navigation folder, no R.java is changed.
        if (!Files.isDirectory(navigation)) return;
        List<String> names;
        try (Stream<Path> s = Files.list(navigation)) {
            names = s.map(p -> p.getFileName().toString().replaceAll("\\.xml$", "")).collect(Collectors.toList());
        }
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(rDir)) {
            // Walks every package folder, so library R classes get R.navigation too.
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path rFile : rFiles) {
            String r = Files.readString(rFile);
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String name : names) {
                // The lazy [^}]* cannot pass a closing brace, so only fields inside class xml
                // match; both final and non-final int fields are accepted.
                Matcher m = Pattern.compile("public static final class xml \\{[^}]*?public static (final )?int "
                        + Pattern.quote(name) + "=(0x[0-9a-f]+);", Pattern.DOTALL).matcher(r);
                // A graph that has no field in this R's xml class is left out of navigation.
                if (m.find()) nav.append("        public static final int ").append(name).append("=")
                        .append(m.group(2)).append(";\n");
            }
            nav.append("    }\n");
            // The file's last } closes class R, so the block is inserted just before it and
            // navigation becomes a nested class of R.
            int end = r.lastIndexOf('}');
            Files.writeString(rFile, r.substring(0, end) + nav + "}\n");
        }
    }
}
