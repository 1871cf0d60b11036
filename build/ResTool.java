import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Resource build tool for build/res.sh (Java 17, no dependencies). The module's resources are package 0x63,
 * the shell app's are package 0x7f; the holder classes in src/main/java/unnamed fix their ids.
 *   ids    HOLDERDIR PKG7F OUT63 OUT7F RESDIRS63 RESDIRS7F  stable-id files (aapt2 --stable-ids) from the holders
 *   merge  APK7F APK63 OUT.ap_                               one resources.arsc with both packages
 *   r      HOLDERDIR OUTDIR R63.txt R7F.txt PKG...           R.java (all symbols of both packages) for each PKG
 * RESDIRS are ':'-separated res folders. Exits non-zero on anything it does not handle.
 */
public class ResTool {
    static final String PKG63 = "com.tmall.wireless.detail";
    static final Map<Integer, String> TYPES63 = types("attr 01 drawable 02 layout 03 anim 04 color 05 dimen 06 string 07 style 08 array 09 id 0a bool 0b");
    static final Map<Integer, String> TYPES7F = types("attr 01 drawable 02 layout 04 anim 05 string 08 bool 09 color 0a dimen 0b style 0d id 0e array 0f");
    static final String DIR63 = "res63/";

    public static void main(String[] a) throws IOException {
        switch (a[0]) {
            case "ids" -> ids(a[1], a[2], a[3], a[4], a[5], a[6]);
            case "merge" -> merge(a[1], a[2], a[3]);
            case "r" -> r(a[1], a[2], a[3], a[4], Arrays.copyOfRange(a, 5, a.length));
            default -> throw fail("unknown command " + a[0]);
        }
    }

    static Map<Integer, String> types(String s) {
        Map<Integer, String> m = new HashMap<>();
        String[] p = s.split(" ");
        for (int i = 0; i < p.length; i += 2) m.put(Integer.parseInt(p[i + 1], 16), p[i]);
        return m;
    }

    static RuntimeException fail(String msg) {
        System.err.println("ResTool: " + msg);
        System.exit(1);
        return new RuntimeException(msg);
    }

    // ---- holders: "type/name" -> id, from `public static int name = value;` and the styleables (comments stripped) ----

    static Map<String, Integer> holders(String dir) throws IOException {
        Map<String, Integer> ids = new TreeMap<>();
        Map<Integer, String> byId = new HashMap<>();
        Map<String, Integer> offsets = new HashMap<>();
        Map<String, int[]> arrays = new HashMap<>();
        Pattern field = Pattern.compile("public\\s+static\\s+int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
        Pattern array = Pattern.compile("public\\s+static\\s+int\\[\\]\\s+(\\w+)\\s*=\\s*(?:new\\s+int\\[\\]\\s*)?\\{([^}]*)\\}");
        for (String f : new String[]{"ResourceIds.java", "AppResources.java", "SkuResources.java"}) {
            Path p = Paths.get(dir, f);
            if (!Files.exists(p)) continue;
            String src = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            Matcher m = field.matcher(src);
            while (m.find()) {
                int id = number(m.group(2));
                if (id >>> 24 == 0) offsets.put(m.group(1), id); // a styleable offset or another plain number
                else put(ids, byId, m.group(1), id, f);
            }
            m = array.matcher(src);
            while (m.find()) arrays.put(m.group(1), Arrays.stream(m.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(ResTool::number).toArray());
        }
        // attrs have no fields of their own: styleable Foo = {..} with Foo_bar = i names attr bar = Foo[i]
        for (Map.Entry<String, Integer> o : offsets.entrySet()) {
            String styleable = null;
            for (int i = o.getKey().indexOf('_'); i > 0; i = o.getKey().indexOf('_', i + 1))
                if (arrays.containsKey(o.getKey().substring(0, i))) styleable = o.getKey().substring(0, i);
            if (styleable == null || o.getValue() >= arrays.get(styleable).length) continue;
            int id = arrays.get(styleable)[o.getValue()];
            if (id >>> 24 != 0x01) put(ids, byId, o.getKey().substring(styleable.length() + 1), id, "styleable " + styleable);
        }
        return ids;
    }

    static int number(String v) {
        return v.startsWith("0x") || v.startsWith("0X") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
    }

    static void put(Map<String, Integer> ids, Map<Integer, String> byId, String name, int id, String where) {
        int pkg = id >>> 24;
        String type = pkg == 0x63 ? TYPES63.get((id >> 16) & 0xff) : pkg == 0x7f ? TYPES7F.get((id >> 16) & 0xff) : null;
        if (type == null) throw fail(where + ": " + name + " = " + hex(id) + " is no 0x63/0x7f resource id");
        String key = type + "/" + name;
        Integer old = ids.put(key, id);
        if (old != null && old != id) throw fail(where + ": " + key + " has two values " + hex(old) + " and " + hex(id));
        String oldName = byId.put(id, key);
        if (oldName != null && !oldName.equals(key)) throw fail(hex(id) + " is both " + oldName + " and " + key);
    }

    static String hex(int v) { return String.format("0x%08x", v); }

    /** Writes one aapt2 --stable-ids file per package. Undefined names only reserve their ids. */
    static void ids(String holderDir, String pkg7f, String out63, String out7f, String res63, String res7f) throws IOException {
        Map<String, Integer> h = holders(holderDir);
        writeStable(h, 0x63, PKG63, dotted(res63), out63);
        writeStable(h, 0x7f, pkg7f, dotted(res7f), out7f);
    }

    static void writeStable(Map<String, Integer> h, int pkg, String pkgName, Map<String, String> dotted, String out) throws IOException {
        StringBuilder sb = new StringBuilder();
        h.entrySet().stream().filter(e -> e.getValue() >>> 24 == pkg).sorted(Map.Entry.comparingByValue()).forEach(e -> {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = dotted.getOrDefault(e.getKey(), e.getKey().substring(type.length() + 1));
            sb.append(pkgName).append(':').append(type).append('/').append(name).append(" = ").append(hex(e.getValue())).append('\n');
        });
        Files.writeString(Paths.get(out), sb);
    }

    /** Names with dots (Theme.Foo) that the holders spell with '_': "type/Theme_Foo" -> "Theme.Foo". */
    static Map<String, String> dotted(String resDirs) throws IOException {
        Map<String, String> m = new HashMap<>();
        Pattern def = Pattern.compile("<([\\w-]+)\\b[^>]*?\\bname=\"([^\":]*\\.[^\":]*)\"[^>]*>");
        Pattern typeAttr = Pattern.compile("\\btype=\"(\\w+)\"");
        for (String d : resDirs.split(":")) {
            if (d.isEmpty() || !Files.isDirectory(Paths.get(d))) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(d))) {
                files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                Matcher mm = def.matcher(Files.readString(f));
                while (mm.find()) {
                    String type = mm.group(1);
                    if (type.equals("item")) {
                        Matcher t = typeAttr.matcher(mm.group(0));
                        if (!t.find()) continue;
                        type = t.group(1);
                    }
                    if (type.endsWith("-array")) type = "array";
                    m.put(type + "/" + mm.group(2).replace('.', '_'), mm.group(2));
                }
            }
        }
        return m;
    }

    // ---- resources.arsc ----

    static byte[] arsc(String apk) throws IOException {
        try (ZipFile z = new ZipFile(apk)) {
            ZipEntry e = z.getEntry("resources.arsc");
            if (e == null) throw fail(apk + " has no resources.arsc");
            return z.getInputStream(e).readAllBytes();
        }
    }

    static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }

    static final class Table {
        List<String> strings = new ArrayList<>();
        int styleCount;
        byte[] styles = new byte[0]; // style offsets followed by style data, as in the pool
        List<byte[]> packages = new ArrayList<>();
    }

    static Table readTable(byte[] d) {
        ByteBuffer b = le(d);
        if (b.getShort(0) != 2) throw fail("not a resource table");
        Table t = new Table();
        int off = b.getShort(2);
        boolean pool = false;
        while (off < d.length) {
            int type = b.getShort(off) & 0xffff, size = b.getInt(off + 4);
            if (type == 1 && !pool) { readPool(b, off, t); pool = true; }
            else if (type == 0x200) t.packages.add(Arrays.copyOfRange(d, off, off + size));
            else throw fail("unexpected chunk 0x" + Integer.toHexString(type) + " in resources.arsc");
            off += size;
        }
        if (t.packages.size() != b.getInt(8)) throw fail("package count mismatch");
        return t;
    }

    static void readPool(ByteBuffer b, int off, Table t) {
        int hs = b.getShort(off + 2), size = b.getInt(off + 4), count = b.getInt(off + 8);
        int styleCount = b.getInt(off + 12), flags = b.getInt(off + 16);
        int strStart = b.getInt(off + 20), styStart = b.getInt(off + 24);
        boolean utf8 = (flags & 0x100) != 0;
        for (int i = 0; i < count; i++) {
            int p = off + strStart + b.getInt(off + hs + 4 * i);
            if (utf8) {
                p += (b.get(p) & 0x80) != 0 ? 2 : 1;
                int n = b.get(p) & 0xff;
                if ((n & 0x80) != 0) { n = ((n & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p++;
                t.strings.add(new String(b.array(), p, n, StandardCharsets.UTF_8));
            } else {
                int n = b.getShort(p) & 0xffff;
                if ((n & 0x8000) != 0) { n = ((n & 0x7fff) << 16) | (b.getShort(p + 2) & 0xffff); p += 4; } else p += 2;
                t.strings.add(new String(b.array(), p, 2 * n, StandardCharsets.UTF_16LE));
            }
        }
        t.styleCount = styleCount;
        if (styleCount > 0) {
            ByteArrayOutputStream s = new ByteArrayOutputStream();
            for (int i = 0; i < styleCount; i++) s.write(b.array(), off + hs + 4 * count + 4 * i, 4);
            s.write(b.array(), off + styStart, off + size - (off + styStart));
            t.styles = s.toByteArray();
        }
    }

    static byte[] writePool(List<String> strings, int styleCount, byte[] styles) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] offs = new int[strings.size()];
        for (int i = 0; i < offs.length; i++) {
            offs[i] = data.size();
            String s = strings.get(i);
            byte[] u = s.getBytes(StandardCharsets.UTF_8);
            if (s.length() > 0x7fff || u.length > 0x7fff) throw fail("string too long for the pool");
            writeLen8(data, s.length());
            writeLen8(data, u.length);
            data.write(u, 0, u.length);
            data.write(0);
        }
        while (data.size() % 4 != 0) data.write(0);
        int strStart = 28 + 4 * offs.length + 4 * styleCount;
        int styleData = styleCount > 0 ? styles.length - 4 * styleCount : 0;
        ByteBuffer b = le(new byte[strStart + data.size() + styleData]);
        b.putShort((short) 1).putShort((short) 28).putInt(b.capacity()).putInt(offs.length).putInt(styleCount)
                .putInt(0x100).putInt(strStart).putInt(styleCount > 0 ? strStart + data.size() : 0);
        for (int o : offs) b.putInt(o);
        if (styleCount > 0) b.put(styles, 0, 4 * styleCount);
        b.put(data.toByteArray());
        if (styleCount > 0) b.put(styles, 4 * styleCount, styleData);
        return b.array();
    }

    static void writeLen8(ByteArrayOutputStream o, int n) {
        if (n > 0x7f) o.write(0x80 | (n >> 8));
        o.write(n & 0xff);
    }

    /** Walks one package chunk, adding delta to every string-pool index in its values (simple and bag entries). Returns the package id. */
    static int patchPackage(byte[] p, int delta) {
        ByteBuffer b = le(p);
        int off = b.getShort(2) & 0xffff;
        while (off < p.length) {
            int type = b.getShort(off) & 0xffff, hs = b.getShort(off + 2) & 0xffff, size = b.getInt(off + 4);
            if (type == 0x201) {
                if (p[off + 9] != 0) throw fail("type chunk flags 0x" + Integer.toHexString(p[off + 9] & 0xff) + " (sparse/offset16) not handled");
                int n = b.getInt(off + 12), start = off + b.getInt(off + 16);
                for (int i = 0; i < n; i++) {
                    int eo = b.getInt(off + hs + 4 * i);
                    if (eo == -1) continue;
                    int e = start + eo, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    if ((flags & 0x8) != 0) throw fail("compact entries not handled");
                    if ((flags & 1) != 0) {
                        int count = b.getInt(e + 12);
                        for (int j = 0; j < count; j++) shiftString(b, e + esize + 12 * j + 4, delta);
                    } else shiftString(b, e + esize, delta);
                }
            } else if (type != 0x202 && type != 1 && type != 0x203 && type != 0x204) {
                throw fail("unexpected chunk 0x" + Integer.toHexString(type) + " in a package");
            }
            off += size;
        }
        return b.getInt(8);
    }

    static void shiftString(ByteBuffer b, int value, int delta) {
        if (b.get(value + 3) == 0x03) b.putInt(value + 4, b.getInt(value + 4) + delta);
    }

    static byte[] writeTable(byte[] pool, List<byte[]> packages) {
        int size = 12 + pool.length + packages.stream().mapToInt(p -> p.length).sum();
        ByteBuffer b = le(new byte[size]);
        b.putShort((short) 2).putShort((short) 12).putInt(size).putInt(packages.size()).put(pool);
        for (byte[] p : packages) b.put(p);
        return b.array();
    }

    static void merge(String apk7f, String apk63, String out) throws IOException {
        Table a = readTable(arsc(apk7f)), b = readTable(arsc(apk63));
        Map<String, String> rename = new LinkedHashMap<>();
        for (String n : names(apk63)) {
            if (n.equals("AndroidManifest.xml")) continue;
            if (!n.startsWith("res/")) throw fail(apk63 + ": unexpected file " + n);
            rename.put(n, DIR63 + n.substring(4));
        }
        b.strings.replaceAll(s -> rename.getOrDefault(s, s));
        if (a.styleCount > 0 && b.styleCount > 0) throw fail("styled strings in both packages: not handled");
        Table first = b.styleCount > 0 ? b : a, second = first == a ? b : a; // the styled pool keeps its indices
        List<String> strings = new ArrayList<>(first.strings);
        strings.addAll(second.strings);
        int delta = first.strings.size();
        List<byte[]> packages = new ArrayList<>();
        for (byte[] p : a.packages) {
            int id = patchPackage(p, second == a ? delta : 0);
            if (id != 0x7f) throw fail(apk7f + ": package 0x" + Integer.toHexString(id));
            packages.add(p); // no library chunk: 0x7f is linked first and names no 0x63 resource
        }
        for (byte[] p : b.packages) {
            int id = patchPackage(p, second == b ? delta : 0);
            if (id != 0x63) throw fail(apk63 + ": package 0x" + Integer.toHexString(id));
            packages.add(p);
        }
        byte[] table = writeTable(writePool(strings, first.styleCount, first.styles), packages);
        Map<String, List<String>> sources = new LinkedHashMap<>();
        sources.put(apk7f, names(apk7f));
        sources.put(apk63, new ArrayList<>(rename.keySet()));
        writeApk(out, table, sources, rename);
    }

    /** The files of an apk other than its resources.arsc. */
    static List<String> names(String apk) throws IOException {
        try (ZipFile z = new ZipFile(apk)) {
            return z.stream().map(ZipEntry::getName).filter(n -> !n.equals("resources.arsc")).collect(Collectors.toList());
        }
    }

    /** Writes TABLE as resources.arsc (stored), then the named files of each source apk, those of the last one renamed by RENAME. */
    static void writeApk(String out, byte[] table, Map<String, List<String>> sources, Map<String, String> rename) throws IOException {
        Path tmp = Paths.get(out + ".tmp");
        try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
            putStored(zo, "resources.arsc", table);
            String renamed = sources.isEmpty() ? null : new ArrayList<>(sources.keySet()).get(sources.size() - 1);
            for (Map.Entry<String, List<String>> src : sources.entrySet()) {
                try (ZipFile z = new ZipFile(src.getKey())) {
                    for (String name : src.getValue()) {
                        ZipEntry e = z.getEntry(name);
                        byte[] data = z.getInputStream(e).readAllBytes();
                        String to = src.getKey().equals(renamed) ? rename.getOrDefault(name, name) : name;
                        if (e.getMethod() == ZipEntry.STORED) putStored(zo, to, data);
                        else { zo.putNextEntry(new ZipEntry(to)); zo.write(data); zo.closeEntry(); }
                    }
                }
            }
        }
        Files.move(tmp, Paths.get(out), StandardCopyOption.REPLACE_EXISTING);
    }

    static void putStored(ZipOutputStream zo, String name, byte[] data) throws IOException {
        ZipEntry e = new ZipEntry(name);
        CRC32 crc = new CRC32();
        crc.update(data);
        e.setMethod(ZipEntry.STORED);
        e.setSize(data.length);
        e.setCompressedSize(data.length);
        e.setCrc(crc.getValue());
        zo.putNextEntry(e);
        zo.write(data);
        zo.closeEntry();
    }

    // ---- R.java ----

    /** One symbol of R.txt: its value and its Java lines (a styleable array carries its index fields). */
    record Sym(String value, List<String> lines) {}

    static Map<String, Sym> symbols(String file) throws IOException {
        Map<String, Sym> m = new LinkedHashMap<>();
        Path p = Paths.get(file);
        if (!Files.exists(p)) return m;
        Sym group = null;
        for (String line : Files.readAllLines(p)) {
            String[] f = line.trim().split(" ", 4); // int[] styleable Name { 0x..., 0x... } | int type name 0x...
            if (f.length < 4) continue;
            String decl = "public static final " + f[0] + " " + f[2] + " = " + f[3] + ";";
            if (f[0].equals("int") && f[1].equals("styleable") && group != null) { group.lines().add(decl); continue; }
            group = new Sym(f[3], new ArrayList<>(List.of(decl)));
            m.put(f[1] + "/" + f[2], group);
        }
        return m;
    }

    static void r(String holderDir, String outDir, String r63, String r7f, String[] packages) throws IOException {
        Map<String, Integer> h = holders(holderDir);
        Map<String, Sym> s63 = symbols(r63), s7f = symbols(r7f);
        Set<String> keys = new TreeSet<>(s63.keySet());
        keys.addAll(s7f.keySet());
        List<String> off = new ArrayList<>();
        for (String k : keys) {
            Integer want = h.get(k);
            if (want != null && !is(s63.get(k), want) && !is(s7f.get(k), want))
                off.add(k + " (holder " + hex(want) + ", built " + (s63.containsKey(k) ? s63 : s7f).get(k).value() + ")");
        }
        if (!off.isEmpty())
            System.err.println("ResTool: " + off.size() + " resources not at their holder id (defined in the other package?), e.g. " + off.subList(0, Math.min(8, off.size())));
        for (String pkg : packages) {
            // own packages prefer the 0x63 symbol, the libraries the 0x7f one, unless the other one is the holder's value
            boolean own = pkg.equals("unnamed") || pkg.startsWith(PKG63);
            Map<String, Map<String, Sym>> byType = new TreeMap<>();
            for (String k : keys) {
                Sym pick = own ? s63.get(k) : s7f.get(k), other = own ? s7f.get(k) : s63.get(k);
                Integer want = h.get(k);
                if (pick == null || (want != null && is(other, want))) pick = other;
                int slash = k.indexOf('/');
                byType.computeIfAbsent(k.substring(0, slash), x -> new TreeMap<>()).put(k.substring(slash + 1), pick);
            }
            StringBuilder sb = new StringBuilder("// Generated by build/ResTool.java from the aapt2 symbols of packages 0x63 and 0x7f. Do not edit.\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, Sym>> t : byType.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Sym sym : t.getValue().values())
                    for (String decl : sym.lines()) sb.append("        ").append(decl).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path dir = Paths.get(outDir, pkg.replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), sb);
        }
    }

    static boolean is(Sym s, int id) { return s != null && s.value().equals(hex(id)); }
}
