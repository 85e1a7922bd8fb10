/*
 * Builds Android resources for a Maven build in one pass of main. It first rebuilds the
 * app-sources copy, then reads target/aar/aars.txt. For each library it extracts the jars into
 * target/classes and collects its res directory, manifest package, application children and
 * permission tags. Those pieces are folded into the app manifest, which is written to
 * target/aar/AndroidManifest.xml and passed to aapt with every res directory. The Robolectric
 * config is written only after aapt exits with 0.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The part of an Android build that Maven lacks: unpacks each AAR (its classes into target/classes, its res
 * for aapt), merges the libraries' manifest entries into the app's manifest, runs Debian's aapt to make R.java
 * for the app and every library package plus the resources apk, and writes the file Robolectric reads.
 * It also copies the sources that are in the build to TARGET_DIR/app-sources: all of src/main/java but those
 * matching an exclude glob (a glob starting with '!' takes files back in).
 * Usage: java tools/AndroidResources.java TARGET_DIR FRAMEWORK_RES_APK [EXCLUDE_GLOBS,...]
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath(), base = Paths.get("").toAbsolutePath();
        String frameworkRes = args[1];
        Path aarDir = target.resolve("aar"), classes = target.resolve("classes"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        copySources(base.resolve("src/main/java"), target.resolve("app-sources"), args.length > 2 ? args[2] : "");
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        StringBuilder components = new StringBuilder(), permissions = new StringBuilder();
        // aars.txt must exist; if it is empty or blank, no libraries are used. Otherwise it is
        // split on File.pathSeparator, which is ':' on Unix.
        String listed = new String(Files.readAllBytes(aarDir.resolve("aars.txt"))).trim();
        for (String aar : listed.isEmpty() ? new String[0] : listed.split(File.pathSeparator)) {
            // An AAR at /x/foo-1.2.aar is unpacked to aar/foo-1.2. An existing directory of that
            // name is reused as is, not extracted again.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            if (!Files.isDirectory(dir)) unzip(Paths.get(aar), dir);
            for (Path jar : jars(dir)) unzip(jar, classes);
            // Every library must contain an AndroidManifest.xml, or readAllBytes throws.
            String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")));
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A library's res is used only if it also has a package attribute, because aapt needs
            // that package for its R class.
            if (Files.isDirectory(dir.resolve("res")) && pkg.find()) {
                resDirs.add(dir.resolve("res").toString());
                packages.add(pkg.group(1));
            }
            // The match is non-greedy, so it stops at the first </application>. A self-closing
            // <application .../> leaves group(2) null, and nothing is appended.
            Matcher app = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL).matcher(manifest);
            if (app.find() && app.group(2) != null) components.append(app.group(2));
            // Only self-closing uses-permission tags are collected.
            Matcher perm = Pattern.compile("<uses-permission[^>]*/>").matcher(manifest);
            while (perm.find()) permissions.append(perm.group()).append('\n');
        }
        String manifest = new String(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")));
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // The result of find() is not checked. If the app manifest has no package attribute,
        // group(1) throws IllegalStateException.
        pkg.find();
        String appPackage = pkg.group(1);
        // A permission is inserted before the first <application only if its quoted name appears
        // nowhere in the manifest yet. The manifest grows with each insert, so if two libraries
        // both ask for android.permission.INTERNET, it is added once. quoteReplacement keeps any $
        // or \ in the tag from being read as a group reference.
        for (Matcher m = Pattern.compile("<uses-permission[^>]*android:name=\"([^\"]+)\"[^>]*/>").matcher(permissions.toString()); m.find(); )
            if (!manifest.contains("\"" + m.group(1) + "\"")) manifest = manifest.replaceFirst("<application", Matcher.quoteReplacement(m.group() + "\n    <application"));
        String libComponents = components.toString().replaceAll("(?s)<meta-data[^>]*/>", "");
        // String.replace is literal, so it hits every </application> and every ${applicationId}
        // placeholder, including those in library components.
        manifest = manifest.replace("</application>", libComponents + "</application>").replace("${applicationId}", appPackage);
        Path merged = aarDir.resolve("AndroidManifest.xml");
        Files.write(merged, manifest.getBytes());

        Path apk = target.resolve("resources.apk");
        // -m with -J writes R.java under package directories in generated-sources/r.
        // --auto-add-overlay lets the extra -S directories add resources that the app's res lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --extra-packages makes aapt write an R.java for each library package too, with the
        // packages joined by ':'.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The paths are absolute because target was made absolute at the start.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n").getBytes());
    }

    static void copySources(Path from, Path to, String globs) throws IOException {
        List<PathMatcher> out = new ArrayList<>(), in = new ArrayList<>();
        for (String glob : globs.split(",")) {
            glob = glob.trim();
            if (glob.isEmpty()) continue;
            boolean back = glob.startsWith("!");
            (back ? in : out).add(FileSystems.getDefault().getPathMatcher("glob:" + (back ? glob.substring(1) : glob)));
        }
        // Reverse order puts children before their parents, so directories are empty when they are
        // deleted.
        if (Files.exists(to)) try (java.util.stream.Stream<Path> old = Files.walk(to)) {
            old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            // The stream is iterated as an Iterable so that the loop body may throw IOException.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(file);
                if (out.stream().anyMatch(m -> m.matches(rel)) && in.stream().noneMatch(m -> m.matches(rel))) continue;
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(file, to.resolve(rel));
            }
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { libs.forEach(jars::add); }
        return jars;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // && binds tighter than ||. So entries that resolve outside into are skipped, as
                // are directories and META-INF entries, except files ending in .kotlin_module.
                if (!out.startsWith(into) || e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING means a later jar overwrites a class with the same name, so the
                // order in aars.txt decides which one wins.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
