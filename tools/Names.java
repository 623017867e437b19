import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;
import org.objectweb.asm.signature.*;

/**
 * Prototype of the names step (tried on one decompiled file, see DESIGN.md). Run with ASM 9.7.1
 * (asm, asm-commons, asm-tree) on the class path:
 *   java -cp ASM Names.java stubs MAP OUTDIR CP     writes compile-time declarations for the mapped names
 *   java -cp ASM Names.java remap MAP CLASSES CP    rewrites compiled classes to the real names, drops the declarations
 * CP is the real libraries (jars or folders), joined with the path separator.
 * Not done yet: generic type parameters of methods, a check that every reference resolves afterwards,
 * and trials of SAM/override renaming beyond Function3.invoke.
 */
public class Names {
    static class Member { String realName, type, params, obf; boolean method; }
    static Map<String, List<String>> aliases = new LinkedHashMap<>(); // real -> obf names (dotted)
    static Map<String, String> obfToReal = new HashMap<>();            // obf dotted -> real dotted
    static Map<String, List<Member>> members = new HashMap<>();        // real dotted -> members
    static List<Path> cp = new ArrayList<>();
    static Map<String, ClassNode> nodes = new HashMap<>();

    public static void main(String[] a) throws Exception {
        readMap(Paths.get(a[1]));
        for (String p : (a.length > 3 ? a[3] : System.getProperty("java.class.path")).split(File.pathSeparator)) if (!p.isEmpty()) cp.add(Paths.get(p));
        if (a[0].equals("stubs")) stubs(Paths.get(a[2]));
        else remap(Paths.get(a[2]));
    }

    static void readMap(Path f) throws IOException {
        String cur = null;
        for (String line : Files.readAllLines(f)) {
            String l = line.strip();
            if (l.isEmpty() || l.startsWith("#")) continue;
            if (!line.startsWith(" ") && l.endsWith(":")) {
                String[] p = l.substring(0, l.length() - 1).split(" -> ");
                cur = p[0].strip();
                aliases.computeIfAbsent(cur, k -> new ArrayList<>()).add(p[1].strip());
                obfToReal.put(p[1].strip(), cur);
            } else {
                String[] p = l.split(" -> ");
                Member m = new Member();
                m.obf = p[1].strip();
                String lhs = p[0].strip();
                int sp = lhs.indexOf(' ');
                m.type = lhs.substring(0, sp);
                String rest = lhs.substring(sp + 1);
                int par = rest.indexOf('(');
                m.method = par >= 0;
                m.realName = m.method ? rest.substring(0, par) : rest;
                m.params = m.method ? rest.substring(par + 1, rest.length() - 1) : null;
                members.computeIfAbsent(cur, k -> new ArrayList<>()).add(m);
            }
        }
    }

    static ClassNode node(String internal) {
        if (nodes.containsKey(internal)) return nodes.get(internal);
        ClassNode n = null;
        for (Path p : cp) {
            try {
                byte[] b = null;
                if (Files.isDirectory(p)) {
                    Path f = p.resolve(internal + ".class");
                    if (Files.exists(f)) b = Files.readAllBytes(f);
                } else try (JarFile j = new JarFile(p.toFile())) {
                    JarEntry e = j.getJarEntry(internal + ".class");
                    if (e != null) b = j.getInputStream(e).readAllBytes();
                }
                if (b != null) { n = new ClassNode(); new ClassReader(b).accept(n, ClassReader.SKIP_CODE); break; }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        nodes.put(internal, n);
        return n;
    }

    // ---------------- stubs ----------------
    static String javaName(String internal) { return internal.replace('/', '.').replace('$', '.'); }
    static boolean isFinal(String real) {
        ClassNode n = node(real.replace('.', '/'));
        return n == null || (n.access & Opcodes.ACC_FINAL) != 0;
    }
    /** translate a real dotted type name for a stub signature: params prefer the real type when aliases extend it */
    static String tr(String real, boolean param) {
        List<String> al = aliases.get(real);
        if (al == null) return real.replace('$', '.');
        if (param && !isFinal(real)) return real.replace('$', '.');
        return param ? al.get(0) : al.get(al.size() - 1);
    }
    static String trType(String t, boolean param) {
        String dims = "";
        while (t.endsWith("[]")) { dims += "[]"; t = t.substring(0, t.length() - 2); }
        return tr(t, param) + dims;
    }
    static String desc(String t) {
        int dims = 0;
        while (t.endsWith("[]")) { dims++; t = t.substring(0, t.length() - 2); }
        String d = switch (t) {
            case "void" -> "V"; case "boolean" -> "Z"; case "byte" -> "B"; case "char" -> "C";
            case "short" -> "S"; case "int" -> "I"; case "long" -> "J"; case "float" -> "F"; case "double" -> "D";
            default -> "L" + t.replace('.', '/') + ";";
        };
        return "[".repeat(dims) + d;
    }
    static String methodDesc(Member m) {
        StringBuilder sb = new StringBuilder("(");
        if (!m.params.isEmpty()) for (String p : m.params.split(",")) sb.append(desc(p.strip()));
        return sb.append(")").append(desc(m.type)).toString();
    }
    static String dflt(String type) {
        return switch (type) { case "void" -> ""; case "boolean" -> "false"; case "long" -> "0L"; case "float" -> "0f";
            case "double" -> "0d"; case "byte", "short", "char", "int" -> "0"; default -> "null"; };
    }

    static void stubs(Path out) throws IOException {
        for (var e : aliases.entrySet()) {
            String real = e.getKey();
            ClassNode rn = node(real.replace('.', '/'));
            if (rn == null) { System.err.println("not on class path: " + real); continue; }
            boolean itf = (rn.access & Opcodes.ACC_INTERFACE) != 0;
            boolean fin = (rn.access & Opcodes.ACC_FINAL) != 0;
            boolean abs = (rn.access & Opcodes.ACC_ABSTRACT) != 0 && !itf;
            String tparams = "", targs = "";
            if (rn.signature != null && rn.signature.startsWith("<")) {
                List<String> names = new ArrayList<>();
                new SignatureReader(rn.signature).accept(new SignatureVisitor(Opcodes.ASM9) {
                    public void visitFormalTypeParameter(String n) { names.add(n); }
                });
                tparams = "<" + String.join(", ", names) + ">";
                targs = tparams;
            }
            List<String> al = e.getValue();
            for (int i = 0; i < al.size(); i++) {
                String obf = al.get(i);
                int dot = obf.lastIndexOf('.');
                String pkg = obf.substring(0, dot), simple = obf.substring(dot + 1);
                StringBuilder sb = new StringBuilder();
                sb.append("package ").append(pkg).append(";\n\n/** Compile-time name of ").append(real).append("; the build maps it back. */\n");
                String parent = i == 0 ? (fin ? null : real.replace('$', '.') + targs) : al.get(i - 1) + targs;
                if (itf) {
                    sb.append("public interface ").append(simple).append(tparams);
                    if (parent != null) sb.append(" extends ").append(parent);
                } else {
                    List<String> impl = new ArrayList<>();
                    if (parent == null) for (String in : rn.interfaces) impl.add(trType(in.replace('/', '.'), false));
                    sb.append("public ").append(abs || !impl.isEmpty() ? "abstract " : "").append("class ").append(simple).append(tparams);
                    if (parent != null) sb.append(" extends ").append(parent);
                    if (!impl.isEmpty()) sb.append(" implements ").append(String.join(", ", impl));
                }
                sb.append(" {\n");
                // constructors
                if (!itf) for (MethodNode mn : rn.methods) {
                    if (!mn.name.equals("<init>") || (mn.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) == 0) continue;
                    Type[] args = Type.getArgumentTypes(mn.desc);
                    StringBuilder ps = new StringBuilder(), as = new StringBuilder();
                    for (int k = 0; k < args.length; k++) {
                        if (k > 0) { ps.append(", "); as.append(", "); }
                        ps.append(trType(args[k].getClassName(), true)).append(" a").append(k);
                        as.append("a").append(k);
                    }
                    sb.append("    public ").append(simple).append("(").append(ps).append(") { ")
                      .append(parent != null ? "super(" + as + ");" : "").append(" }\n");
                }
                if (i == 0) for (Member m : members.getOrDefault(real, List.of())) {
                    if (m.method) {
                        String[] ps = m.params.isEmpty() ? new String[0] : m.params.split(",");
                        MethodNode rm = rn.methods.stream().filter(x -> x.name.equals(m.realName) && x.desc.equals(methodDesc(m))).findFirst().orElse(null);
                        if (rm == null) System.err.println("no such method: " + real + "." + m.realName + methodDesc(m));
                        boolean st = rm != null && (rm.access & Opcodes.ACC_STATIC) != 0;
                        StringBuilder pl = new StringBuilder(), al2 = new StringBuilder();
                        for (int k = 0; k < ps.length; k++) {
                            if (k > 0) { pl.append(", "); al2.append(", "); }
                            pl.append(trType(ps[k].strip(), true)).append(" a").append(k); al2.append("a").append(k);
                        }
                        String ret = trType(m.type, false);
                        if (itf && !st) {
                            sb.append("    ").append(ret).append(" ").append(m.obf).append("(").append(pl).append(");\n");
                            if (!m.obf.equals(m.realName) && rm != null && (rm.access & Opcodes.ACC_ABSTRACT) != 0) {
                                // satisfies javac for implementors; the build renames their method to the real name
                                StringBuilder rp = new StringBuilder();
                                for (int k = 0; k < ps.length; k++) { if (k > 0) rp.append(", "); rp.append(ps[k].strip().replace('$', '.')).append(" a").append(k); }
                                sb.append("    default ").append(m.type.replace('$', '.')).append(" ").append(m.realName).append("(").append(rp).append(") { ")
                                  .append(m.type.equals("void") ? "" : "return ").append(m.type.equals("void") || isPrim(m.type) ? "" : "(" + m.type.replace('$', '.') + ") ")
                                  .append(m.obf).append("(").append(al2).append("); }\n");
                            }
                        } else {
                            sb.append("    public ").append(st ? "static " : "").append(ret).append(" ").append(m.obf).append("(").append(pl)
                              .append(") { throw new AssertionError(); }\n");
                        }
                    } else {
                        FieldNode rf = rn.fields.stream().filter(x -> x.name.equals(m.realName)).findFirst().orElse(null);
                        if (rf == null) System.err.println("no such field: " + real + "." + m.realName);
                        boolean st = rf != null && (rf.access & Opcodes.ACC_STATIC) != 0;
                        if (itf) sb.append("    ").append(trType(m.type, false)).append(" ").append(m.obf).append(" = null;\n");
                        else sb.append("    public ").append(st ? "static " : "").append(trType(m.type, false)).append(" ").append(m.obf).append(";\n");
                    }
                }
                sb.append("}\n");
                Path f = out.resolve(pkg.replace('.', '/')).resolve(simple + ".java");
                Files.createDirectories(f.getParent());
                Files.writeString(f, sb.toString());
            }
        }
    }
    static boolean isPrim(String t) { return Set.of("boolean","byte","char","short","int","long","float","double").contains(t); }

    // ---------------- remap ----------------
    static Map<String, ClassNode> app = new HashMap<>();
    static String realInternal(String internal) {
        String r = obfToReal.get(internal.replace('/', '.'));
        return r == null ? internal : r.replace('.', '/');
    }
    static List<String> supers(String internal) {
        ClassNode n = app.containsKey(internal) ? app.get(internal) : node(internal);
        List<String> s = new ArrayList<>();
        if (n == null) return s;
        if (n.superName != null) s.add(realInternal(n.superName));
        for (String i : n.interfaces) s.add(realInternal(i));
        return s;
    }
    static String findMethod(String owner, String name, String realDesc, Set<String> seen) {
        if (!seen.add(owner)) return null;
        for (Member m : members.getOrDefault(owner.replace('/', '.'), List.of()))
            if (m.method && m.obf.equals(name) && methodDesc(m).equals(realDesc)) return m.realName;
        for (String s : supers(owner)) { String r = findMethod(s, name, realDesc, seen); if (r != null) return r; }
        return null;
    }
    static String findField(String owner, String name, Set<String> seen) {
        if (!seen.add(owner)) return null;
        for (Member m : members.getOrDefault(owner.replace('/', '.'), List.of()))
            if (!m.method && m.obf.equals(name)) return m.realName;
        for (String s : supers(owner)) { String r = findField(s, name, seen); if (r != null) return r; }
        return null;
    }

    static void remap(Path classes) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
        Map<Path, byte[]> bytes = new HashMap<>();
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            ClassNode n = new ClassNode();
            new ClassReader(b).accept(n, ClassReader.SKIP_CODE);
            if (obfToReal.containsKey(n.name.replace('/', '.'))) { Files.delete(p); continue; }
            app.put(n.name, n);
            bytes.put(p, b);
        }
        cp.add(0, classes);
        Remapper r = new Remapper() {
            @Override public String map(String internal) {
                String x = obfToReal.get(internal.replace('/', '.'));
                return x == null ? internal : x.replace('.', '/');
            }
            @Override public String mapMethodName(String owner, String name, String desc) {
                if (name.startsWith("<")) return name;
                String f = findMethod(map(owner), name, mapMethodDesc(desc), new HashSet<>());
                return f == null ? name : f;
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String f = findField(map(owner), name, new HashSet<>());
                return f == null ? name : f;
            }
            @Override public String mapInvokeDynamicMethodName(String name, String desc) {
                String itf = Type.getReturnType(mapMethodDesc(desc)).getInternalName();
                for (Member m : members.getOrDefault(itf.replace('/', '.'), List.of()))
                    if (m.method && m.obf.equals(name)) return m.realName;
                return name;
            }
        };
        for (var e : bytes.entrySet()) {
            ClassWriter w = new ClassWriter(0);
            new ClassReader(e.getValue()).accept(new ClassRemapper(w, r), 0);
            Files.write(e.getKey(), w.toByteArray());
        }
    }
}
