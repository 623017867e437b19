import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import javax.lang.model.SourceVersion;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

/**
 * The names step. Run with ASM 9.7.1 (asm, asm-commons, asm-tree) and the real libraries on the class path:
 *   java -cp CP Names.java stubs MAP OUTDIR [CP] [--classes=CLASSES]
 *                                                    writes compile-time declarations for the mapped names, and (with
 *                                                    --classes) compile-time copies of final library classes (see open)
 *   java -cp CP Names.java remap MAP CLASSES [CP]    rewrites compiled classes to the real names, drops the declarations,
 *                                                    then checks that every reference resolves (exit 1 and a list if not)
 * CP is the real libraries (jars or folders), joined with the path separator; java.class.path when left out.
 * MAP is ProGuard's format; each `real -> obf:` block has its own member lines, and remap looks members up by the
 * obf owner a reference was compiled against (then the declaration's supertypes). Several blocks of one real class are
 * chained in the declarations (the 2nd extends the 1st, ...), so the last one is assignable to all of them.
 * Declarations: an interface or extendable class extends the real one (with its type parameters); a final class
 * (or one with no usable constructor) gets a standalone class copying the real public members; an enum gets an enum.
 * Opened classes: with --classes (the compilers' output folder, first on their class path), stubs also writes there a copy
 * of each aliased final library class (SnackbarHostState, ImageVector) with ACC_FINAL cleared and, where it has no public
 * or protected constructor, its private ones made protected (and PermittedSubclasses dropped); the alias then extends the
 * real class like any other (assignable to it, members inherited). kotlinc takes a Java class extending a Kotlin final
 * class without complaint (Kotlin files name such an alias without a phantom type argument: `hours as C4.d_2?`). javac
 * takes a nested class's flags from its outer class's InnerClasses entry, so the outer class is copied too, that entry
 * not final. Not opened: interfaces, enums, value classes (box-impl), Kotlin facades and synthetic classes, inner, local
 * and anonymous classes, JDK classes, classes with no constructor, and classes with an aliased superclass (their standalone
 * declaration extends that alias: StaticProvidableCompositionLocal, SolidColor, Stroke, Fill). Each copy carries a class
 * attribute NamesOpenCopy; remap (and the next stubs) deletes the marked copies first, before reading or resolving
 * anything, so the link check and the runtime see the real jars (the link check then names any alias of a final class
 * that an app class extends: "superclass is final").
 * Members carry the real generic signature where it can be written. A declaration also implements the aliases of the
 * interfaces of the real class and of all its supertypes, and an implementor's method under an obf name is renamed to
 * the real one (a declaration extends one class only: p4.i_2 = SuspendLambda is no alias of ContinuationImpl).
 * A real method an app class can override whose parameters have aliases gets erased, concrete overloads for each
 * combination of the parameters' names, so that overrides written with alias types (`create(Object, n4.d_2)`) are
 * overrides; the remap drops javac's bridges that then repeat a method, and the link check finds abstract methods left
 * unimplemented. Reads and writes of a library field the app may not access (a map line naming a private field) are
 * rewritten to calls of its public getter or setter where there is one, also an instance getter of a Kotlin object or
 * companion (Arrangement.INSTANCE.getStart(), Color.Companion.getBlack-0d7_KjU()), and for cached icons (RefreshKt._refresh)
 * the static getter taking Icons.Filled, the write becoming a POP.
 * A non-generic class with a parameterized supertype is declared with a phantom type parameter (see phantom); a standalone
 * class extends the real superclass where it can; a member's type narrowed by a class type variable is declared as in the
 * real descriptor, so calls link (`WorkRequest b()` of OneTimeWorkRequest.Builder); a map line may type a field by an alias.
 * Redirect lines, for R8-reshaped forms the map cannot say otherwise: a member line whose name is `Class#method` sends calls of
 * the obf member to that static method (of an adapter in stubs/), its parameters and result given by the line:
 *   `    void z.Items#item(androidx.compose.foundation.lazy.LazyListScope,kotlin.jvm.functions.Function3) -> d`
 * declares `static void d(LazyListScope, Function3)`, and `void d(Function3)` too when the alias is a LazyListScope (the
 * receiver becomes the 1st argument); obf name `<init>` declares a constructor, and `new Alias(args)` becomes Class.method(args).
 */
public class Names {
    static class Member { String realName, type, params, obf, desc, redirect; boolean method; } // redirect: adapter class (internal)
    static class Alias { String real, obf; int index; List<Member> members = new ArrayList<>(); } // internal names
    static Map<String, List<Alias>> byReal = new LinkedHashMap<>(); // real -> its blocks, in map order
    static Map<String, Alias> byObf = new LinkedHashMap<>();        // obf -> its block
    static List<Path> cp = new ArrayList<>();
    static Path appDir;                                             // remap: the classes being rewritten (not library); stubs: openDir
    static Path openDir;                                            // stubs: where the opened copies go (--classes)
    static Map<String, ClassNode> app = new HashMap<>();            // remap: app classes by name

    public static void main(String[] args) throws Exception {
        List<String> al = new ArrayList<>();
        for (String x : args) if (x.startsWith("--classes=")) openDir = Paths.get(x.substring(10)).toAbsolutePath().normalize(); else al.add(x);
        String[] a = al.toArray(new String[0]);
        readMap(Paths.get(a[1]));
        for (String p : (a.length > 3 ? a[3] : System.getProperty("java.class.path")).split(File.pathSeparator)) if (!p.isEmpty()) cp.add(Paths.get(p));
        if (a[0].equals("stubs")) { if (openDir != null) appDir = openDir; stubs(Paths.get(a[2])); }
        else if (a[0].equals("remap")) { if (!remap(Paths.get(a[2]))) System.exit(1); }
        else throw new IllegalArgumentException("mode: stubs or remap");
    }

    static void warn(String s) { System.err.println("names: " + s); }
    static String internal(String dotted) { return dotted.strip().replace('.', '/'); }
    static String dotted(String internal) { return internal.replace('/', '.'); }

    static void readMap(Path f) throws IOException {
        Alias cur = null;
        int n = 0;
        for (String line : Files.readAllLines(f)) {
            n++;
            String l = line.strip();
            if (l.isEmpty() || l.startsWith("#")) continue;
            String[] p = l.split("->");
            if (p.length != 2) throw new IllegalArgumentException(f + ":" + n + ": not a map line: " + line);
            if (!Character.isWhitespace(line.charAt(0)) && l.endsWith(":")) {
                cur = new Alias();
                cur.real = internal(p[0]);
                cur.obf = internal(p[1].strip().substring(0, p[1].strip().length() - 1));
                if (byObf.containsKey(cur.obf)) throw new IllegalArgumentException(f + ":" + n + ": " + dotted(cur.obf) + " has two blocks");
                List<Alias> al = byReal.computeIfAbsent(cur.real, k -> new ArrayList<>());
                cur.index = al.size();
                al.add(cur);
                byObf.put(cur.obf, cur);
            } else {
                if (cur == null) throw new IllegalArgumentException(f + ":" + n + ": member line before any class line");
                Member m = new Member();
                m.obf = p[1].strip();
                String lhs = p[0].strip().replaceFirst("^(\\d+:)+", ""); // ProGuard's line numbers
                int sp = lhs.indexOf(' ');
                m.type = lhs.substring(0, sp);
                String rest = lhs.substring(sp + 1).strip();
                int par = rest.indexOf('(');
                m.method = par >= 0;
                m.realName = m.method ? rest.substring(0, par) : rest;
                int hash = m.realName.indexOf('#');
                if (m.method && hash > 0) { m.redirect = internal(m.realName.substring(0, hash)); m.realName = m.realName.substring(hash + 1); }
                m.params = m.method ? rest.substring(par + 1, rest.lastIndexOf(')')) : null;
                cur.members.add(m);
            }
        }
        for (Alias a : byObf.values()) for (Member m : a.members) m.desc = m.method ? methodDesc(m) : desc(m.type);
    }

    /** descriptor of a map type; obf names in it stand for their real class */
    static String desc(String t) {
        t = t.strip();
        int dims = 0;
        while (t.endsWith("[]")) { dims++; t = t.substring(0, t.length() - 2); }
        String d = switch (t) {
            case "void" -> "V"; case "boolean" -> "Z"; case "byte" -> "B"; case "char" -> "C";
            case "short" -> "S"; case "int" -> "I"; case "long" -> "J"; case "float" -> "F"; case "double" -> "D";
            default -> { Alias a = byObf.get(internal(t)); yield "L" + (a != null ? a.real : internal(t)) + ";"; }
        };
        return "[".repeat(dims) + d;
    }
    static String methodDesc(Member m) {
        StringBuilder sb = new StringBuilder("(");
        if (!m.params.isBlank()) for (String p : m.params.split(",")) sb.append(desc(p));
        return sb.append(")").append(desc(m.type)).toString();
    }

    // ---------------- classes: app, class path, JDK ----------------
    static Map<String, Path> index;
    static Map<Path, JarFile> jars = new HashMap<>();
    static Map<String, ClassNode> libNodes = new HashMap<>();

    static void indexCp() throws IOException {
        index = new HashMap<>();
        for (Path p : cp) {
            if (appDir != null && p.toAbsolutePath().normalize().equals(appDir)) continue;
            if (Files.isDirectory(p)) {
                try (Stream<Path> s = Files.walk(p)) {
                    for (Path f : s.filter(x -> x.toString().endsWith(".class")).sorted().toList()) {
                        String n = p.relativize(f).toString().replace(File.separatorChar, '/');
                        index.putIfAbsent(n.substring(0, n.length() - 6), p);
                    }
                }
            } else if (Files.isRegularFile(p)) {
                JarFile j = new JarFile(p.toFile());
                jars.put(p, j);
                for (Enumeration<JarEntry> en = j.entries(); en.hasMoreElements(); ) {
                    String n = en.nextElement().getName();
                    if (n.endsWith(".class") && !n.startsWith("META-INF/")) index.putIfAbsent(n.substring(0, n.length() - 6), p);
                }
            }
        }
    }
    /** a class by internal name: the app's own (remap), else the class path, else the running JDK (java.* only from the JDK) */
    static ClassNode node(String in) {
        ClassNode n = app.get(in);
        if (n != null) return n;
        if (libNodes.containsKey(in)) return libNodes.get(in);
        try {
            byte[] b = null;
            Path p = in.startsWith("java/") ? null : index.get(in);
            if (p != null) {
                JarFile j = jars.get(p);
                if (j != null) try (InputStream s = j.getInputStream(j.getJarEntry(in + ".class"))) { b = s.readAllBytes(); }
                else b = Files.readAllBytes(p.resolve(in + ".class"));
            } else try (InputStream s = ClassLoader.getPlatformClassLoader().getResourceAsStream(in + ".class")) {
                if (s != null) b = s.readAllBytes();
            }
            if (b != null) { n = new ClassNode(); new ClassReader(b).accept(n, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        libNodes.put(in, n);
        return n;
    }
    static boolean is(ClassNode n, int flag) { return (n.access & flag) != 0; }
    static boolean is(MethodNode n, int flag) { return (n.access & flag) != 0; }
    static boolean isItf(String in) { ClassNode n = node(in); return n != null && is(n, Opcodes.ACC_INTERFACE); }
    static String pkg(String in) { int i = in.lastIndexOf('/'); return i < 0 ? "" : in.substring(0, i); }

    // ---------------- generic signatures ----------------
    /** a type of a signature: k = 'B' base, '[' array, 'T' variable, 'L' class; type arguments: '*', '+', '-', '=' */
    static final class Ty {
        char k; String name; Ty el, outer; List<Ty> args = List.of(); boolean exact;
        Ty(char k, String name) { this.k = k; this.name = name; }
        Ty copy() { Ty t = new Ty(k, name); t.el = el; t.outer = outer; t.args = args; t.exact = exact; return t; }
    }
    record Formal(String name, Ty cls, List<Ty> itfs) {}
    record MSig(List<Formal> formals, List<Ty> params, Ty ret, List<Ty> thr) {}
    record CSig(List<Formal> formals, Ty sup, List<Ty> itfs) {}
    static final class SigReader { final String s; int i; SigReader(String s) { this.s = s; } char peek() { return s.charAt(i); } boolean end() { return i >= s.length(); } }

    static Ty parseType(SigReader p) {
        char c = p.s.charAt(p.i++);
        switch (c) {
            case '[': { Ty t = new Ty('[', null); t.el = parseType(p); return t; }
            case 'T': { int e = p.s.indexOf(';', p.i); Ty t = new Ty('T', p.s.substring(p.i, e)); p.i = e + 1; return t; }
            case 'L': {
                Ty cur = null;
                while (true) {
                    int st = p.i;
                    while (";<.".indexOf(p.peek()) < 0) p.i++;
                    String seg = p.s.substring(st, p.i);
                    Ty x = new Ty('L', cur == null ? seg : cur.name + "$" + seg);
                    x.outer = cur;
                    if (p.peek() == '<') {
                        p.i++;
                        x.args = new ArrayList<>();
                        while (p.peek() != '>') x.args.add(parseArg(p));
                        p.i++;
                    }
                    cur = x;
                    if (p.s.charAt(p.i++) == ';') return cur;
                }
            }
            default: return new Ty('B', Type.getType(String.valueOf(c)).getClassName());
        }
    }
    static Ty parseArg(SigReader p) {
        char c = p.peek();
        if (c == '*') { p.i++; return new Ty('*', null); }
        if (c == '+' || c == '-') p.i++; else c = '=';
        Ty t = new Ty(c, null);
        t.el = parseType(p);
        return t;
    }
    static List<Formal> parseFormals(SigReader p) {
        List<Formal> fs = new ArrayList<>();
        if (p.end() || p.peek() != '<') return fs;
        p.i++;
        while (p.peek() != '>') {
            int c = p.s.indexOf(':', p.i);
            String name = p.s.substring(p.i, c);
            p.i = c + 1;
            Ty cls = p.peek() != ':' ? parseType(p) : null;
            List<Ty> itfs = new ArrayList<>();
            while (p.peek() == ':') { p.i++; itfs.add(parseType(p)); }
            fs.add(new Formal(name, cls, itfs));
        }
        p.i++;
        return fs;
    }
    static MSig parseMethod(String sig) {
        SigReader p = new SigReader(sig);
        List<Formal> fs = parseFormals(p);
        p.i++; // (
        List<Ty> ps = new ArrayList<>();
        while (p.peek() != ')') ps.add(parseType(p));
        p.i++;
        Ty ret = parseType(p);
        List<Ty> thr = new ArrayList<>();
        while (!p.end() && p.peek() == '^') { p.i++; thr.add(parseType(p)); }
        return new MSig(fs, ps, ret, thr);
    }
    static Map<String, CSig> csigs = new HashMap<>();
    static CSig csig(ClassNode n) {
        return csigs.computeIfAbsent(n.name, k -> {
            if (n.signature != null) {
                SigReader p = new SigReader(n.signature);
                List<Formal> fs = parseFormals(p);
                Ty sup = parseType(p);
                List<Ty> itfs = new ArrayList<>();
                while (!p.end()) itfs.add(parseType(p));
                return new CSig(fs, n.superName == null ? null : sup, itfs);
            }
            return new CSig(List.of(), n.superName == null ? null : new Ty('L', n.superName),
                    n.interfaces.stream().map(i -> new Ty('L', i)).collect(Collectors.toList()));
        });
    }
    static List<Ty> superTys(ClassNode n) {
        CSig s = csig(n);
        List<Ty> r = new ArrayList<>();
        if (s.sup != null) r.add(s.sup);
        r.addAll(s.itfs);
        return r;
    }
    static List<Formal> formals(String in) { ClassNode n = node(in); return n == null ? List.of() : csig(n).formals; }
    static Map<String, Ty> identity(String in) {
        Map<String, Ty> m = new HashMap<>();
        for (Formal f : formals(in)) m.put(f.name, new Ty('T', f.name));
        return m;
    }
    /** the substitution for a supertype reached through type s (args in terms of sub); null when raw */
    static Map<String, Ty> superSub(Ty s, Map<String, Ty> sub) {
        List<Formal> fs = formals(s.name);
        if (fs.isEmpty()) return Map.of();
        if (sub == null || s.args.size() != fs.size()) return null;
        Map<String, Ty> r = new HashMap<>();
        for (int i = 0; i < fs.size(); i++) {
            Ty a = s.args.get(i);
            if (a.k != '=') return null;
            r.put(fs.get(i).name, subst(a.el, sub, Set.of()));
        }
        return r;
    }
    /** replaces class type variables (not those in keep); a replaced part renders with real names */
    static Ty subst(Ty t, Map<String, Ty> sub, Set<String> keep) {
        switch (t.k) {
            case 'T': {
                if (keep.contains(t.name)) return t;
                Ty v = sub == null ? null : sub.get(t.name);
                if (v == null) throw new NoSuchElementException(t.name);
                if (v.k == 'T') return v;
                Ty c = v.copy(); c.exact = true; return c;
            }
            case 'B': case '*': return t;
            case '[': case '+': case '-': case '=': { Ty c = t.copy(); c.el = subst(t.el, sub, keep); return c; }
            default: {
                Ty c = t.copy();
                if (t.outer != null) c.outer = subst(t.outer, sub, keep);
                c.args = new ArrayList<>();
                for (Ty a : t.args) c.args.add(subst(a, sub, keep));
                return c;
            }
        }
    }

    // ---------------- rendering Java source ----------------
    /** mode 0: real names; 1: parameter (real when the aliases extend it, else the first alias); 2: result (last alias) */
    static String render(Ty t, int mode, Set<String> tv) {
        if (t.exact) mode = 0;
        switch (t.k) {
            case 'B': return t.name;
            case '[': return render(t.el, mode, tv) + "[]";
            case 'T': if (!tv.contains(t.name)) throw new NoSuchElementException(t.name); return t.name;
            case '*': return "?";
            case '+': return "? extends " + render(t.el, mode, tv);
            case '-': return "? super " + render(t.el, mode, tv);
            case '=': return render(t.el, mode, tv);
        }
        StringBuilder args = new StringBuilder();
        if (!t.args.isEmpty()) {
            args.append('<');
            for (int i = 0; i < t.args.size(); i++) args.append(i > 0 ? ", " : "").append(render(t.args.get(i), mode, tv));
            args.append('>');
        }
        List<Alias> al = mode == 0 ? null : byReal.get(t.name);
        if (al != null && !(mode == 1 && canExtend(t.name))) return dotted((mode == 1 || isEnum(t.name) ? al.get(0) : al.get(al.size() - 1)).obf) + args;
        if (t.outer != null) return render(t.outer, 0, tv) + "." + t.name.substring(t.outer.name.length() + 1) + args;
        return srcName(t.name) + args;
    }
    static Map<String, String> srcNames = new HashMap<>();
    static String srcName(String in) {
        String s = srcNames.get(in);
        if (s != null) return s;
        s = dotted(in).replace('$', '.');
        ClassNode n = node(in);
        if (n != null) {
            s = dotted(in);
            for (InnerClassNode ic : n.innerClasses)
                if (ic.name.equals(in) && ic.outerName != null && ic.innerName != null) s = srcName(ic.outerName) + "." + ic.innerName;
        }
        srcNames.put(in, s);
        return s;
    }
    static String formalsText(List<Formal> fs, int mode, Set<String> tv) {
        if (fs.isEmpty()) return "";
        List<String> out = new ArrayList<>();
        for (Formal f : fs) {
            List<String> b = new ArrayList<>();
            if (f.cls != null && !(f.cls.k == 'L' && f.cls.name.equals("java/lang/Object") && f.itfs.isEmpty())) b.add(render(f.cls, mode, tv));
            for (Ty i : f.itfs) b.add(render(i, mode, tv));
            out.add(f.name + (b.isEmpty() ? "" : " extends " + String.join(" & ", b)));
        }
        return "<" + String.join(", ", out) + "> ";
    }
    static Map<String, Boolean> canExt = new HashMap<>();
    /** can a declaration extend this real class (or interface)? If not, its aliases are standalone classes */
    static boolean canExtend(String in) {
        return canExt.computeIfAbsent(in, k -> {
            ClassNode n = node(in);
            if (n == null || !accessible(in)) return false;
            if (is(n, Opcodes.ACC_INTERFACE)) return true;
            if (is(n, Opcodes.ACC_FINAL)) return false;
            for (InnerClassNode ic : n.innerClasses) if (ic.name.equals(in) && ic.outerName != null && (ic.access & Opcodes.ACC_STATIC) == 0) return false;
            return n.methods.stream().anyMatch(m -> m.name.equals("<init>") && !is(m, Opcodes.ACC_SYNTHETIC) && is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED));
        });
    }
    static Map<String, Boolean> acc = new HashMap<>();
    /** public from anywhere (nested classes: public all the way out) */
    static boolean accessible(String in) {
        Boolean r = acc.get(in);
        if (r != null) return r;
        ClassNode n = node(in);
        r = n != null && is(n, Opcodes.ACC_PUBLIC);
        if (r) for (InnerClassNode ic : n.innerClasses)
            if (ic.name.equals(in) && ic.outerName != null) r = (ic.access & Opcodes.ACC_PUBLIC) != 0 && accessible(ic.outerName);
        acc.put(in, r);
        return r;
    }
    /** are all classes named in a descriptor and a signature public? */
    static boolean accessibleTypes(String desc, String sig) {
        List<Ty> ts = new ArrayList<>();
        try {
            for (String d : sig == null ? new String[] { desc } : new String[] { desc, sig }) {
                if (d.startsWith("(") || d.startsWith("<") && d.contains("(")) { MSig m = parseMethod(d); ts.addAll(m.params); ts.add(m.ret); }
                else ts.add(parseType(new SigReader(d)));
            }
        } catch (RuntimeException e) { return false; }
        while (!ts.isEmpty()) {
            Ty t = ts.remove(ts.size() - 1);
            if (t.k == 'L' && !accessible(t.name)) return false;
            if (t.el != null) ts.add(t.el);
            if (t.outer != null) ts.add(t.outer);
            ts.addAll(t.args);
        }
        return true;
    }
    static Map<String, Boolean> paramSup = new HashMap<>();
    /** a non-generic real class or interface with a parameterized supertype (SuspendLambda: Function<Object>) is declared
     *  with a phantom type parameter, so that the files' raw use of the alias erases its supertypes: raw `p4.i_2` beside
     *  raw `w4.e_2` (Function2) then inherits raw Function only (a parameterized `w4.e_2<..>` beside it no longer does) */
    static boolean phantom(String in) { return formals(in).isEmpty() && !isEnum(in) && canExtend(in) && !opened.contains(in) && paramSuper(in); }
    static boolean paramSuper(String in) {
        Boolean r = paramSup.get(in);
        if (r != null) return r;
        paramSup.put(in, false);
        ClassNode n = node(in);
        r = n != null && superTys(n).stream().anyMatch(t -> !t.args.isEmpty() || paramSuper(t.name));
        paramSup.put(in, r);
        return r;
    }
    static String publicSuper(String in) {
        for (ClassNode n = node(in); n != null; n = n.superName == null ? null : node(n.superName)) if (accessible(n.name)) return n.name;
        return "java/lang/Object";
    }
    static boolean isEnum(String in) { ClassNode n = node(in); return n != null && is(n, Opcodes.ACC_ENUM); }
    static boolean ident(String s) { return SourceVersion.isIdentifier(s) && !SourceVersion.isKeyword(s); }

    /** a method's text: type parameters, parameters, result, throws */
    record MText(String tps, List<String> params, String ret, String thr) {
        String decl(String name, boolean varargs) { return tps + ret + " " + name + plist(varargs); }
        String plist(boolean varargs) {
            List<String> ps = new ArrayList<>();
            for (int k = 0; k < params.size(); k++) {
                String t = params.get(k);
                if (varargs && k == params.size() - 1 && t.endsWith("[]")) t = t.substring(0, t.length() - 2) + "...";
                ps.add(t + " a" + k);
            }
            return "(" + String.join(", ", ps) + ")" + thr;
        }
    }
    /** renders a member from its generic signature when it can (class type variables through sub), else from its descriptor */
    static MText mtext(MethodNode m, Map<String, Ty> sub, int pm, int rm, String desc) {
        if (m != null && m.signature != null) {
            try {
                MSig s = parseMethod(m.signature);
                if (s.params.size() == Type.getArgumentTypes(m.desc).length) {
                    Set<String> tv = s.formals.stream().map(Formal::name).collect(Collectors.toSet());
                    Set<String> rtv = new HashSet<>(tv); // and the declaration's own type variables that sub leads to
                    if (sub != null) for (Ty v : sub.values()) vars(v, rtv);
                    List<Formal> fs = new ArrayList<>();
                    for (Formal f : s.formals) {
                        List<Ty> it = new ArrayList<>();
                        for (Ty i : f.itfs) it.add(subst(i, sub, tv));
                        fs.add(new Formal(f.name, f.cls == null ? null : subst(f.cls, sub, tv), it));
                    }
                    List<String> ps = new ArrayList<>();
                    Type[] dt = Type.getArgumentTypes(m.desc);
                    for (int k = 0; k < dt.length; k++) ps.add(render(keepErasure(subst(s.params.get(k), sub, tv), dt[k], pm), pm, rtv));
                    String ret = render(keepErasure(subst(s.ret, sub, tv), Type.getReturnType(m.desc), rm), rm, rtv);
                    List<String> thr = new ArrayList<>();
                    for (Ty t : s.thr) if (t.k != 'T' || tv.contains(t.name)) thr.add(render(t, 0, rtv));
                    if (thr.isEmpty()) for (String e : m.exceptions) thr.add(srcName(e));
                    return new MText(formalsText(fs, 0, rtv), ps, ret, thr.isEmpty() ? "" : " throws " + String.join(", ", thr));
                }
            } catch (RuntimeException e) { /* a raw or unknown type variable: fall back to the descriptor */ }
        }
        String d = m != null ? m.desc : desc;
        List<String> ps = new ArrayList<>();
        for (Type t : Type.getArgumentTypes(d)) ps.add(render(parseType(new SigReader(t.getDescriptor())), pm, Set.of()));
        String ret = render(parseType(new SigReader(Type.getReturnType(d).getDescriptor())), rm, Set.of());
        List<String> thr = m == null ? List.of() : m.exceptions.stream().map(Names::srcName).collect(Collectors.toList());
        return new MText("", ps, ret, thr.isEmpty() ? "" : " throws " + String.join(", ", thr));
    }
    /** under an alias name, a type that a class type variable made narrower than the real erasure (`W build()` of
     *  OneTimeWorkRequest.Builder) is declared as in the descriptor (WorkRequest), so the call links */
    static Ty keepErasure(Ty t, Type d, int mode) {
        String e = t.k == 'L' ? "L" + t.name + ";" : t.k == '[' && t.el.k == 'L' ? "[L" + t.el.name + ";" : null;
        return mode == 0 || e == null || e.equals(d.getDescriptor()) ? t : parseType(new SigReader(d.getDescriptor()));
    }
    static void vars(Ty t, Set<String> out) {
        if (t == null) return;
        if (t.k == 'T') out.add(t.name);
        vars(t.el, out);
        vars(t.outer, out);
        for (Ty a : t.args) vars(a, out);
    }
    static MethodNode erased(MethodNode m) {
        MethodNode e = new MethodNode(m.access, m.name, m.desc, null, m.exceptions.toArray(new String[0]));
        return e;
    }
    static String ftype(FieldNode f, Map<String, Ty> sub, int mode, String desc) {
        if (f != null && f.signature != null) {
            try {
                Set<String> tv = new HashSet<>();
                if (sub != null) for (Ty v : sub.values()) vars(v, tv);
                return render(subst(parseType(new SigReader(f.signature)), sub, Set.of()), mode, tv);
            } catch (RuntimeException e) { }
        }
        return render(parseType(new SigReader(f != null ? f.desc : desc)), mode, Set.of());
    }

    /** a member of a real class or of its supertypes, with the substitution of its declaring class's type variables */
    record Sup(String name, Map<String, Ty> sub) {}
    record Found(ClassNode owner, MethodNode m, FieldNode f, Map<String, Ty> sub) {}
    static Found findReal(String in, Map<String, Ty> sub, String name, String desc, boolean method, Set<String> seen) {
        ClassNode n = node(in);
        if (n == null || !seen.add(in)) return null;
        if (method) { for (MethodNode m : n.methods) if (m.name.equals(name) && m.desc.equals(desc)) return new Found(n, m, null, sub); }
        else for (FieldNode f : n.fields) if (f.name.equals(name) && f.desc.equals(desc)) return new Found(n, null, f, sub);
        for (Ty s : superTys(n)) {
            Found r = findReal(s.name, superSub(s, sub), name, desc, method, seen);
            if (r != null) return r;
        }
        return null;
    }

    // ---------------- stubs ----------------
    static Alias last(String real) { List<Alias> al = byReal.get(real); return al.get(al.size() - 1); }
    /** interfaces of n (and further up) that have aliases, nearest first, each once; args in terms of sub */
    static void aliasedItfs(ClassNode n, Map<String, Ty> sub, Map<String, Ty> out, Set<String> seen) {
        if (n == null || !seen.add(n.name)) return;
        for (Ty s : superTys(n)) {
            Ty t = s;
            try { t = sub == null ? new Ty('L', s.name) : subst(s, sub, Set.of()); } catch (NoSuchElementException e) { t = new Ty('L', s.name); }
            if (byReal.containsKey(s.name) && isItf(s.name)) out.putIfAbsent(s.name, t);
            else aliasedItfs(node(s.name), superSub(s, sub), out, seen);
        }
    }
    /** the declaration's supertypes: [superclass or null, interfaces...]; aliased ones are written as their last alias */
    static Map<String, List<Ty>> stubSupers = new HashMap<>();
    static List<Ty> stubSupers(Alias a) {
        List<Ty> c = stubSupers.get(a.obf);
        if (c != null) return c;
        ClassNode rn = node(a.real);
        List<Ty> r = new ArrayList<>();
        stubSupers.put(a.obf, r);
        if (rn == null) { r.add(null); return r; }
        boolean itf = is(rn, Opcodes.ACC_INTERFACE);
        Ty self = new Ty('L', a.real);
        self.args = formals(a.real).stream().map(f -> { Ty e = new Ty('=', null); e.el = new Ty('T', f.name); return e; }).collect(Collectors.toList());
        if (a.index > 0 && !is(rn, Opcodes.ACC_ENUM)) { // the previous block of the same class
            Ty prev = self.copy();
            prev.name = byReal.get(a.real).get(a.index - 1).obf;
            if (itf) r.add(null);
            r.add(prev);
            return r;
        }
        Map<String, Ty> itfs = new LinkedHashMap<>();
        if (itf) { r.add(null); if (accessible(a.real)) itfs.put(a.real, self); }
        else if (canExtend(a.real)) r.add(self);
        else { // standalone: the real superclass when it can be extended, and the real interfaces
            CSig cs = csig(rn);
            r.add(cs.sup != null && !cs.sup.name.equals("java/lang/Object") && !is(rn, Opcodes.ACC_ENUM) && canExtend(cs.sup.name) ? cs.sup : null);
            for (Ty i : cs.itfs) itfs.put(i.name, i);
        }
        aliasedItfs(rn, identity(a.real), itfs, new HashSet<>());
        r.addAll(itfs.values());
        return r;
    }
    static String superText(Ty t, String self) {
        if (t.name.equals(self)) return render(t, 0, tvOf(self));
        Ty c = t.copy();
        c.exact = true;
        String s = render(c, 0, tvOf(self));
        return byReal.containsKey(t.name) && !byObf.containsKey(t.name) ? dotted(last(t.name).obf) + s.substring(srcName(t.name).length()) : s;
    }
    static Set<String> tvOf(String real) { return formals(real).stream().map(Formal::name).collect(Collectors.toSet()); }
    /** aliases the declaration extends (for looking members up by obf name); in declaration order */
    static Map<String, List<String>> aliasSupers = new HashMap<>();
    static List<String> aliasSupers(Alias a) {
        return aliasSupers.computeIfAbsent(a.obf, k -> {
            List<String> r = new ArrayList<>();
            for (Ty t : stubSupers(a)) {
                if (t == null) continue;
                if (byObf.containsKey(t.name)) r.add(t.name);
                else if (byReal.containsKey(t.name) && !t.name.equals(a.real)) r.add(last(t.name).obf);
            }
            return r;
        });
    }
    static String dflt(String type) {
        return switch (type) { case "void" -> ""; case "boolean" -> "false"; case "long" -> "0L"; case "float" -> "0f";
            case "double" -> "0d"; case "byte", "short", "char", "int" -> "(" + type + ") 0"; default -> "null"; };
    }
    /** an initializer javac does not inline */
    static String nonConst(String type) {
        return switch (type) { case "boolean" -> "Boolean.getBoolean(\"\")"; case "byte", "short", "char", "int", "long", "float", "double" -> "(" + type + ") Math.random()";
            default -> "null"; };
    }
    static String literal(Object v, String desc) {
        if (v instanceof String s) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 32 || c > 126 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return b.append('"').toString();
        }
        if (v instanceof Long l) return l + "L";
        if (v instanceof Float f) return f.isNaN() ? "(0f / 0f)" : f.isInfinite() ? (f > 0 ? "(1f / 0f)" : "(-1f / 0f)") : f + "f";
        if (v instanceof Double d) return d.isNaN() ? "(0d / 0d)" : d.isInfinite() ? (d > 0 ? "(1d / 0d)" : "(-1d / 0d)") : d + "d";
        int i = (Integer) v;
        return switch (desc) { case "Z" -> i != 0 ? "true" : "false"; case "C" -> "(char) " + i; case "B" -> "(byte) " + i; case "S" -> "(short) " + i;
            default -> i == Integer.MIN_VALUE ? "(-2147483647 - 1)" : String.valueOf(i); };
    }
    static final String THROW = " { throw new AssertionError(); }\n";

    static void stubs(Path out) throws IOException {
        if (openDir != null) dropCopies(openDir);
        indexCp();
        if (openDir != null) open();
        Set<Path> written = new HashSet<>();
        for (Alias a : byObf.values()) {
            if (a.obf.equals(a.real) || a.obf.contains("$")) { warn("cannot declare " + dotted(a.obf) + " (same as the real name, or nested)"); continue; }
            String src = stub(a);
            if (src == null) continue;
            Path f = out.resolve(a.obf + ".java");
            written.add(f);
            Files.createDirectories(f.getParent());
            if (!Files.exists(f) || !Files.readString(f).equals(src)) Files.writeString(f, src); // unchanged files keep their time
        }
        try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.filter(x -> x.toString().endsWith(".java") && !written.contains(x)).sorted().toList()) Files.delete(p);
        }
    }

    // ---------------- opened copies of final library classes ----------------
    static final String MARK = "NamesOpenCopy";
    static final class Mark extends Attribute {
        Mark() { super(MARK); }
        @Override protected Attribute read(ClassReader r, int off, int len, char[] buf, int codeOff, Label[] labels) { return new Mark(); }
        @Override protected ByteVector write(ClassWriter w, byte[] code, int len, int maxStack, int maxLocals) { return new ByteVector(); }
    }
    /** deletes the opened copies (class files marked NamesOpenCopy) under dir */
    static void dropCopies(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> fs;
        try (Stream<Path> s = Files.walk(dir)) { fs = s.filter(p -> p.toString().endsWith(".class")).sorted().toList(); }
        for (Path p : fs) {
            boolean[] marked = new boolean[1];
            new ClassReader(Files.readAllBytes(p)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public void visitAttribute(Attribute at) { if (at.type.equals(MARK)) marked[0] = true; }
            }, new Attribute[] { new Mark() }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            if (marked[0]) {
                Files.delete(p);
                for (Path d = p.getParent(); !d.equals(dir) && d.startsWith(dir); d = d.getParent()) { // and the folders left empty
                    try (Stream<Path> s = Files.list(d)) { if (s.findAny().isPresent()) break; }
                    Files.delete(d);
                }
            }
        }
    }
    static int kotlinKind(ClassNode n) {
        if (n.visibleAnnotations != null) for (AnnotationNode an : n.visibleAnnotations)
            if (an.desc.equals("Lkotlin/Metadata;") && an.values != null)
                for (int i = 0; i + 1 < an.values.size(); i += 2) if ("k".equals(an.values.get(i))) return (Integer) an.values.get(i + 1);
        return 1;
    }
    /** the opened classes: their aliases get no phantom type parameter (Kotlin, which reads the declarations too, knows
     *  the real class as not generic, and a Kotlin file naming the alias writes no type argument: `hours as C4.d_2?`) */
    static Set<String> opened = new TreeSet<>();
    static boolean isCtor(MethodNode m) { return m.name.equals("<init>") && !is(m, Opcodes.ACC_SYNTHETIC); }
    /** should the real class be opened: a final class, or one whose constructors are all private (package-private) or synthetic */
    static boolean toOpen(String in) {
        ClassNode n = node(in);
        if (n == null || in.startsWith("java/") || index.get(in) == null || !accessible(in)) return false;
        if (is(n, Opcodes.ACC_INTERFACE | Opcodes.ACC_ENUM | Opcodes.ACC_ANNOTATION | Opcodes.ACC_MODULE) || kotlinKind(n) != 1) return false;
        for (InnerClassNode ic : n.innerClasses)
            if (ic.name.equals(in) && (ic.outerName == null || ic.innerName == null || (ic.access & Opcodes.ACC_STATIC) == 0)) return false; // local, anonymous, inner
        if (n.methods.stream().anyMatch(m -> m.name.equals("box-impl"))) return false; // a value class: a long or an int to the files
        // a superclass with aliases: the standalone declaration extends that alias (StaticProvidableCompositionLocal's alias is
        // a ProvidableCompositionLocal alias), which an alias extending the real class would no longer be
        for (ClassNode c = n.superName == null ? null : node(n.superName); c != null && !c.name.equals("java/lang/Object"); c = c.superName == null ? null : node(c.superName))
            if (byReal.containsKey(c.name)) return false;
        if (n.methods.stream().noneMatch(Names::isCtor)) return false;                  // nothing to call
        boolean fin = is(n, Opcodes.ACC_FINAL) || n.permittedSubclasses != null;
        return fin || n.methods.stream().noneMatch(m -> isCtor(m) && is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED));
    }
    /** makes n extendable: not final, not sealed, and a protected constructor where none is public or protected */
    static void openNode(ClassNode n) {
        n.access &= ~Opcodes.ACC_FINAL;
        n.permittedSubclasses = null;
        for (InnerClassNode ic : n.innerClasses) if (ic.name.equals(n.name)) ic.access &= ~Opcodes.ACC_FINAL;
        if (n.methods.stream().noneMatch(m -> isCtor(m) && is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)))
            for (MethodNode m : n.methods) if (isCtor(m)) m.access = m.access & ~Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED;
    }
    /** the full class file of a library class */
    static byte[] libBytes(String in) throws IOException {
        Path p = index.get(in);
        JarFile j = jars.get(p);
        if (j != null) try (InputStream s = j.getInputStream(j.getJarEntry(in + ".class"))) { return s.readAllBytes(); }
        return Files.readAllBytes(p.resolve(in + ".class"));
    }
    /** writes the opened copies into openDir and opens the class nodes that the declarations are made from; javac takes a
     *  nested class's flags from its outer class's InnerClasses entry, so the outer class is copied too, that entry not final */
    static void open() throws IOException {
        Map<String, ClassNode> copies = new TreeMap<>();
        for (String in : byReal.keySet()) {
            if (!toOpen(in)) continue;
            List<String> chain = new ArrayList<>(List.of(in));
            ClassNode n = node(in);
            for (InnerClassNode ic : n.innerClasses) if (ic.name.equals(in) && ic.outerName != null) chain.add(ic.outerName);
            if (chain.size() > 1 && index.get(chain.get(1)) == null) continue;
            for (String c : chain) if (!copies.containsKey(c)) {
                ClassNode cn = new ClassNode();
                new ClassReader(libBytes(c)).accept(cn, 0);
                copies.put(c, cn);
            }
            openNode(copies.get(in));
            openNode(n);
            if (chain.size() > 1) {
                for (InnerClassNode ic : copies.get(chain.get(1)).innerClasses) if (ic.name.equals(in)) ic.access &= ~Opcodes.ACC_FINAL;
                for (InnerClassNode ic : node(chain.get(1)).innerClasses) if (ic.name.equals(in)) ic.access &= ~Opcodes.ACC_FINAL;
            }
            opened.add(in);
        }
        for (ClassNode c : copies.values()) {
            c.attrs = new ArrayList<>(c.attrs == null ? List.of() : c.attrs);
            c.attrs.add(new Mark());
            ClassWriter w = new ClassWriter(0);
            c.accept(w);
            Path f = openDir.resolve(c.name + ".class");
            Files.createDirectories(f.getParent());
            Files.write(f, w.toByteArray());
        }
        if (!opened.isEmpty()) System.err.println("names: " + opened.size() + " final library class(es) opened for compiling, in " + openDir);
    }

    static String stub(Alias a) {
        ClassNode rn = node(a.real);
        if (rn == null) { warn("not on class path: " + dotted(a.real)); return null; }
        boolean itf = is(rn, Opcodes.ACC_INTERFACE), ext = canExtend(a.real), standalone = !itf && !ext;
        boolean enm = is(rn, Opcodes.ACC_ENUM), first = a.index == 0 || enm; // enums: each block its own Java enum
        List<String> consts = new ArrayList<>();
        int dot = a.obf.lastIndexOf('/');
        String pkg = dot < 0 ? "" : dotted(a.obf.substring(0, dot)), simple = a.obf.substring(dot + 1);
        Set<String> ctv = tvOf(a.real);
        Map<String, Ty> id = identity(a.real);
        StringBuilder body = new StringBuilder();
        Set<String> keys = new HashSet<>(); // name + parameter descriptor (fields: name) of what is declared
        boolean abs = is(rn, Opcodes.ACC_ABSTRACT) && !itf;

        // the block's own members
        List<MText> redirCtors = new ArrayList<>();
        for (Member m : a.members) {
            if (m.redirect != null) { // redirect line: a static method, and an instance one when the receiver fits the 1st parameter
                MText t = mtext(null, null, 1, 2, m.desc);
                Type[] ps = Type.getArgumentTypes(m.desc);
                if (m.obf.equals("<init>")) { if (itf) warn("an interface has no constructor: " + dotted(a.obf)); else redirCtors.add(t); continue; }
                if (keys.add(m.obf + m.desc.substring(0, m.desc.indexOf(')') + 1))) body.append("    public static ").append(t.decl(m.obf, false)).append(THROW);
                if (ps.length > 0 && ps[0].getSort() == Type.OBJECT && (ps[0].getInternalName().equals(a.real) || allSupers(a.real).contains(ps[0].getInternalName()))
                        && keys.add(m.obf + "(" + m.desc.substring(1 + ps[0].getDescriptor().length(), m.desc.indexOf(')') + 1)))
                    body.append(itf ? "    default " : "    public ").append(new MText("", t.params().subList(1, ps.length), t.ret(), "").decl(m.obf, false)).append(THROW);
                continue;
            }
            Found f = findReal(a.real, id, m.realName, m.desc, m.method, new HashSet<>());
            if (f == null) warn("no such " + (m.method ? "method: " : "field: ") + dotted(a.real) + "." + m.realName + " " + m.desc + " (" + dotted(a.obf) + "." + m.obf + ")");
            if (!m.method) {
                if (!keys.add(m.obf)) continue;
                FieldNode rf = f == null ? null : f.f();
                if (enm && rf != null && (rf.access & Opcodes.ACC_ENUM) != 0) continue; // a constant
                boolean st = itf || rf != null && (rf.access & Opcodes.ACC_STATIC) != 0;
                // a map line may name the field's type by an alias: the files then read and write it under that name;
                // a type the files may not name (SizeKt's FillElement) is declared as its nearest public superclass
                String t = byObf.containsKey(internal(m.type.replace("[]", ""))) ? m.type : m.desc.startsWith("L") && !accessibleTypes(m.desc, null)
                        ? render(new Ty('L', publicSuper(Type.getType(m.desc).getInternalName())), 2, Set.of()) : ftype(rf, f == null ? null : f.sub(), 2, m.desc);
                if (rf != null && rf.value != null) body.append("    public static final ").append(t).append(" ").append(m.obf).append(" = ").append(literal(rf.value, rf.desc)).append(";\n");
                else if (itf) body.append("    public static final ").append(t).append(" ").append(m.obf).append(" = ").append(nonConst(t)).append(";\n");
                else body.append("    public ").append(st ? "static " : "").append(t).append(" ").append(m.obf).append(";\n");
                continue;
            }
            MethodNode rm = f == null ? null : f.m();
            boolean st = rm != null && is(rm, Opcodes.ACC_STATIC), ab = rm != null && is(rm, Opcodes.ACC_ABSTRACT);
            boolean va = rm != null && is(rm, Opcodes.ACC_VARARGS);
            String pd = m.desc.substring(0, m.desc.indexOf(')') + 1);
            if (!keys.add(m.obf + pd)) continue;
            MText t = mtext(rm, f == null ? null : f.sub(), 1, 2, m.desc);
            if (st) body.append("    public static ").append(t.decl(m.obf, va)).append(THROW);
            else if (ab && (itf || abs)) {
                body.append("    public abstract ").append(t.decl(m.obf, va)).append(";\n");
                // implements the real method for javac; the build renames the implementors' method to the real name
                if (!m.obf.equals(m.realName) && ident(m.realName) && keys.add(m.realName + pd))
                    body.append(itf ? "    default " : "    public ").append(mtext(rm, f.sub(), 0, 0, m.desc).decl(m.realName, va)).append(THROW);
            } else body.append(itf ? "    default " : "    public ").append(t.decl(m.obf, va)).append(THROW);
        }

        // supertypes
        List<Ty> sups = new ArrayList<>(stubSupers(a));
        // a standalone class with no superclass implements its interfaces raw and overrides in erased terms:
        // Kotlin's generic signatures (declaration-site variance, primitive overrides) do not always add up for javac
        boolean raw = standalone && first && sups.get(0) == null;
        if (raw) for (int k = 1; k < sups.size(); k++) sups.set(k, new Ty('L', sups.get(k).name));
        Ty sup = sups.get(0);
        List<String> impl = new ArrayList<>();
        for (Ty t : sups.subList(1, sups.size())) impl.add(superText(t, a.real));

        // the alias interfaces above: classes implement their abstract renamed methods; both declare again the
        // real-named default methods (an abstract one inherited from the real interface would clash with them)
        if (first) {
            Map<String, Ty> seenItf = new LinkedHashMap<>();
            for (Ty t : sups.subList(1, sups.size())) if (byReal.containsKey(t.name) && !t.name.equals(a.real)) seenItf.putIfAbsent(t.name, t);
            List<Ty> todo = new ArrayList<>(seenItf.values());
            for (int q = 0; q < todo.size(); q++) {
                Ty j = todo.get(q);
                Map<String, Ty> js = superSub(j, id);
                for (Alias ja : byReal.get(j.name)) for (Member m : ja.members) {
                    if (!m.method || m.redirect != null) continue;
                    Found f = findReal(j.name, js, m.realName, m.desc, true, new HashSet<>());
                    if (f == null || !is(f.m(), Opcodes.ACC_ABSTRACT) || is(f.m(), Opcodes.ACC_STATIC)) continue;
                    String pd = m.desc.substring(0, m.desc.indexOf(')') + 1);
                    boolean va = is(f.m(), Opcodes.ACC_VARARGS);
                    if (!itf && keys.add(m.obf + pd)) body.append("    public ").append(mtext(f.m(), f.sub(), 1, 2, m.desc).decl(m.obf, va)).append(THROW);
                    if (!m.obf.equals(m.realName) && ident(m.realName) && (itf || !implementedBy(a.real, m.realName, Type.getArgumentTypes(m.desc).length))
                            && keys.add(m.realName + pd))
                        body.append(itf ? "    default " : "    public ").append(mtext(f.m(), f.sub(), 0, 0, m.desc).decl(m.realName, va)).append(THROW);
                }
                Map<String, Ty> more = new LinkedHashMap<>();
                aliasedItfs(node(j.name), js, more, new HashSet<>());
                for (Ty t : more.values()) if (seenItf.putIfAbsent(t.name, t) == null) todo.add(t);
            }
        }

        // overloads of the real overridable methods whose parameters have aliases, so that the files' overrides written
        // with alias types (`create(Object, n4.d_2)`) are overrides for javac; the remap makes them one method
        if (a.index == 0 && !standalone && !enm) aliasOverloads(a, itf, keys, body);

        // standalone classes copy the real class's public members (and its superclasses' up to the one extended)
        Set<String> have = new HashSet<>(); // name(parameters) in Java terms, of what is declared
        if (standalone && first) {
            Map<String, Ty> sub = id;
            for (ClassNode c = rn; c != null && !c.name.equals("java/lang/Object") && !c.name.equals("java/lang/Enum") && (sup == null || !c.name.equals(sup.name)); ) {
                for (FieldNode f : c.fields) {
                    if ((f.access & Opcodes.ACC_PUBLIC) == 0 || (f.access & Opcodes.ACC_SYNTHETIC) != 0 || !ident(f.name) || !accessibleTypes(f.desc, f.signature) || !keys.add(f.name)) continue;
                    if (enm && (f.access & Opcodes.ACC_ENUM) != 0) { consts.add(f.name); continue; }
                    boolean st = (f.access & Opcodes.ACC_STATIC) != 0;
                    String t = ftype(f, sub, 2, f.desc);
                    if (st && f.value != null) body.append("    public static final ").append(t).append(" ").append(f.name).append(" = ").append(literal(f.value, f.desc)).append(";\n");
                    else body.append("    public ").append(st ? "static " : "").append(t).append(" ").append(f.name).append(";\n");
                }
                for (MethodNode m : c.methods) {
                    if (!ident(m.name) && !m.name.startsWith("<") && sup != null && !is(m, Opcodes.ACC_STATIC) && overridesSomething(rn, m)) abs = true; // applyTo-Pq9zytI over an opened superclass's
                    if (!is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED) || is(m, Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE) || !ident(m.name) || m.name.equals("<init>")) continue;
                    String pd = m.desc.substring(0, m.desc.indexOf(')') + 1);
                    if (keys.contains(m.name + pd) || enm && c == rn && (m.name.equals("values") && pd.equals("()") || m.name.equals("valueOf") && pd.equals("(Ljava/lang/String;)"))) continue;
                    boolean st = is(m, Opcodes.ACC_STATIC), over = !st && overridesSomething(rn, m);
                    if (!accessibleTypes(m.desc, m.signature)) {
                        if (over) abs = true;
                        continue;
                    }
                    keys.add(m.name + pd);
                    MText t = mtext(over && raw ? erased(m) : m, sub, over ? 0 : 1, over ? 0 : 2, m.desc);
                    String mod = is(m, Opcodes.ACC_PUBLIC) ? "    public " : "    protected ";
                    boolean va = is(m, Opcodes.ACC_VARARGS);
                    have.add(m.name + t.params);
                    if (is(m, Opcodes.ACC_ABSTRACT) && !enm) { abs = true; body.append(mod).append("abstract ").append(t.decl(m.name, va)).append(";\n"); }
                    else body.append(mod).append(st ? "static " : "").append(t.decl(m.name, va)).append(THROW);
                }
                Ty s = csig(c).sup;
                if (s == null) break;
                sub = superSub(s, sub);
                c = node(s.name);
            }
            // the real interfaces' abstract methods in Java terms (Kotlin's contains(int) only overloads contains(Integer) for javac)
            Deque<Sup> q = new ArrayDeque<>();
            Set<String> seen = new HashSet<>(), dflt = new HashSet<>();
            for (Ty t : sups.subList(1, sups.size())) q.add(new Sup(t.name, superSub(t, id)));
            List<Sup> itfs = new ArrayList<>();
            while (!q.isEmpty()) {
                Sup e = q.poll();
                ClassNode k = node(e.name());
                if (k == null || !is(k, Opcodes.ACC_INTERFACE) || !seen.add(k.name)) continue;
                itfs.add(e);
                for (MethodNode m : k.methods) if (!is(m, Opcodes.ACC_ABSTRACT | Opcodes.ACC_STATIC)) dflt.add(m.name + m.desc);
                for (Ty s : superTys(k)) q.add(new Sup(s.name, superSub(s, e.sub())));
            }
            ClassNode on = node("java/lang/Object");
            for (Sup e : itfs) for (MethodNode m : node(e.name()).methods) {
                if (!is(m, Opcodes.ACC_ABSTRACT) || is(m, Opcodes.ACC_STATIC) || dflt.contains(m.name + m.desc) || on != null && declared(on, m.name, m.desc) != null) continue;
                if (sup != null && implementedBy(sup.name, m.name, Type.getArgumentTypes(m.desc).length)) continue;
                if (keys.contains(m.name + m.desc.substring(0, m.desc.indexOf(')') + 1))) continue;
                if (!ident(m.name)) { abs = true; continue; } // Kotlin's mangled names: Java cannot write them
                MText t = mtext(raw ? erased(m) : m, e.sub(), 0, 0, m.desc);
                if (have.add(m.name + t.params)) body.append("    public ").append(t.decl(m.name, is(m, Opcodes.ACC_VARARGS))).append(THROW);
            }
        }

        // constructors: the real class's public (and, when extended, protected) ones
        StringBuilder ctors = new StringBuilder();
        if (!itf) {
            String superCall = "";
            if (standalone && a.index == 0 && sup != null) {
                ClassNode sn = node(sup.name);
                int mode = byReal.containsKey(sup.name) ? 1 : 0;
                MethodNode sc = sn.methods.stream().filter(m -> m.name.equals("<init>") && !is(m, Opcodes.ACC_SYNTHETIC)
                        && is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)).findFirst().orElseThrow();
                superCall = " super(" + Arrays.stream(Type.getArgumentTypes(sc.desc)).map(t -> t.getSort() >= Type.ARRAY
                        ? "(" + render(parseType(new SigReader(t.getDescriptor())), mode, Set.of()) + ") null" : dflt(t.getClassName())).collect(Collectors.joining(", ")) + ");";
            }
            boolean any = false;
            String anyCall = null; // a super call for the redirect constructors
            for (MethodNode m : rn.methods) {
                if (!m.name.equals("<init>") || is(m, Opcodes.ACC_SYNTHETIC) || !is(m, standalone ? Opcodes.ACC_PUBLIC : Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)
                        || !accessibleTypes(m.desc, m.signature)) continue;
                any = true;
                MText t = mtext(m, id, 1, 1, m.desc), e = mtext(m, id, 0, 0, m.desc);
                String call = superCall;
                if (!standalone || a.index > 0) {
                    List<String> as = new ArrayList<>();
                    for (int k = 0; k < t.params.size(); k++)
                        as.add(a.index > 0 || t.params.get(k).equals(e.params.get(k)) ? "a" + k : "(" + e.params.get(k) + ") (Object) a" + k);
                    call = " super(" + String.join(", ", as) + ");";
                }
                ctors.append("    ").append(is(m, Opcodes.ACC_PUBLIC) ? "public " : "protected ").append(t.tps).append(simple)
                     .append(t.plist(is(m, Opcodes.ACC_VARARGS))).append(" {").append(call).append(" }\n");
                if (anyCall == null) anyCall = standalone && a.index == 0 ? superCall : " super(" + (a.index > 0 ? t : e).params().stream()
                        .map(p -> dflt(p).equals("null") ? "(" + p + ") null" : dflt(p)).collect(Collectors.joining(", ")) + ");";
            }
            if (!any && !enm) ctors.append("    protected ").append(simple).append("() {").append(a.index > 0 ? "" : superCall).append(" }\n");
            for (MText t : redirCtors) ctors.append("    public ").append(simple).append(t.plist(false)).append(" {").append(anyCall != null ? anyCall : a.index > 0 ? "" : superCall).append(" }\n");
        }

        String tps = phantom(a.real) ? "<P$>" : formalsText(formals(a.real), 0, ctv).strip();
        StringBuilder sb = new StringBuilder();
        if (!pkg.isEmpty()) sb.append("package ").append(pkg).append(";\n\n");
        if (enm) { // constants: the mapped ones under their obf names, then the real ones
            List<String> cs = new ArrayList<>();
            for (Member m : a.members) if (!m.method) {
                Found f = findReal(a.real, id, m.realName, m.desc, false, new HashSet<>());
                if (f != null && (f.f().access & Opcodes.ACC_ENUM) != 0) cs.add(m.obf);
            }
            for (String c : consts) if (!cs.contains(c)) cs.add(c);
            ctors.insert(0, "    " + String.join(", ", cs) + ";\n");
        }
        sb.append("/** Compile-time name of ").append(dotted(a.real)).append("; the build maps it back (tools/Names.java). */\n");
        sb.append("@SuppressWarnings(\"all\")\n");
        if (itf) {
            sb.append("public interface ").append(simple).append(tps);
            if (!impl.isEmpty()) sb.append(" extends ").append(String.join(", ", impl));
        } else if (enm) {
            sb.append("public enum ").append(simple);
            if (!impl.isEmpty()) sb.append(" implements ").append(String.join(", ", impl));
        } else {
            sb.append("public ").append(abs ? "abstract " : "").append("class ").append(simple).append(tps);
            if (sup != null) sb.append(" extends ").append(superText(sup, a.real));
            if (!impl.isEmpty()) sb.append(" implements ").append(String.join(", ", impl));
        }
        sb.append(" {\n").append(ctors).append(body).append("}\n");
        return sb.toString();
    }
    static boolean implementedBy(String in, String name, int n) {
        for (ClassNode c = node(in); c != null; c = c.superName == null ? null : node(c.superName))
            for (MethodNode m : c.methods) if (m.name.equals(name) && !is(m, Opcodes.ACC_ABSTRACT | Opcodes.ACC_STATIC) && Type.getArgumentTypes(m.desc).length == n) return true;
        return false;
    }
    /** the parameter type's aliases of a class they extend (so one type's names form one chain of subtypes) */
    static List<String> aliasesOf(Type t) {
        Type e = t.getSort() == Type.ARRAY ? t.getElementType() : t;
        if (e.getSort() != Type.OBJECT || !byReal.containsKey(e.getInternalName()) || !canExtend(e.getInternalName())) return List.of();
        String dims = "[]".repeat(t.getSort() == Type.ARRAY ? t.getDimensions() : 0);
        return byReal.get(e.getInternalName()).stream().filter(x -> !x.obf.equals(x.real) && !x.obf.contains("$")).map(x -> dotted(x.obf) + dims).toList();
    }
    /** real methods an app class can override (of the class and its supertypes, nearest first) with a parameter that has aliases */
    static void overridable(String in, Map<String, Ty> sub, Map<String, Found> out, Set<String> seen) {
        ClassNode n = node(in);
        if (n == null || !seen.add(in)) return;
        for (MethodNode m : n.methods) {
            if (m.name.startsWith("<") || is(m, Opcodes.ACC_PRIVATE) || out.containsKey(m.name + m.desc)) continue;
            boolean ok = ident(m.name) && is(m, Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED) && !is(m, Opcodes.ACC_STATIC | Opcodes.ACC_FINAL | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE)
                    && accessibleTypes(m.desc, null) && Arrays.stream(Type.getArgumentTypes(m.desc)).anyMatch(t -> !aliasesOf(t).isEmpty());
            out.put(m.name + m.desc, ok ? new Found(n, m, null, sub) : null); // null: final (or not of interest) from here down
        }
        for (Ty s : superTys(n)) overridable(s.name, superSub(s, sub), out, seen);
    }
    /** for each such method, one overload per combination of the parameters' names (real or alias), erased and concrete (the
     *  link check finds abstract ones left unimplemented); the real one is declared again erased, so that an app method
     *  taking a raw alias is more specific than it (else `create(Object, Continuation<?>)` makes calls ambiguous) */
    static void aliasOverloads(Alias a, boolean itf, Set<String> keys, StringBuilder body) {
        Map<String, Found> ms = new LinkedHashMap<>();
        overridable(a.real, identity(a.real), ms, new HashSet<>());
        for (Found f : ms.values()) {
            if (f == null) continue;
            MethodNode m = f.m();
            List<List<String>> choices = new ArrayList<>();
            int n = 1;
            for (Type p : Type.getArgumentTypes(m.desc)) {
                List<String> c = new ArrayList<>(List.of(render(parseType(new SigReader(p.getDescriptor())), 0, Set.of())));
                c.addAll(aliasesOf(p));
                choices.add(c);
                n *= c.size();
            }
            if (n > 64) { warn("too many alias overloads of " + dotted(f.owner().name) + "." + m.name + m.desc + " in " + dotted(a.obf) + "; none written"); continue; }
            MText g = mtext(m, f.sub(), 0, 0, m.desc), e = mtext(erased(m), null, 0, 0, m.desc);
            String ret = g.tps().isEmpty() ? g.ret() : e.ret(), pd = m.desc.substring(0, m.desc.indexOf(')') + 1);
            String mod = itf ? "    default " : is(m, Opcodes.ACC_PUBLIC) ? "    public " : "    protected ";
            for (int k = 0; k < n; k++) {
                List<String> sel = new ArrayList<>();
                for (int r = k, q = 0; q < choices.size(); r /= choices.get(q).size(), q++) sel.add(choices.get(q).get(r % choices.get(q).size()));
                if (k == 0 && !keys.add(m.name + pd)) continue; // declared already (a map line under the real name)
                body.append(mod).append(new MText("", sel, ret, e.thr()).decl(m.name, false)).append(THROW);
            }
        }
    }
    /** does an instance method of the real class override one of a supertype (same name and arity)? */
    static boolean overridesSomething(ClassNode rn, MethodNode m) {
        int n = Type.getArgumentTypes(m.desc).length;
        Deque<String> q = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        for (Ty t : superTys(rn)) q.add(t.name);
        q.add("java/lang/Object");
        while (!q.isEmpty()) {
            String s = q.poll();
            ClassNode c = node(s);
            if (c == null || !seen.add(s)) continue;
            for (MethodNode x : c.methods) if (x.name.equals(m.name) && !is(x, Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE) && Type.getArgumentTypes(x.desc).length == n) return true;
            for (Ty t : superTys(c)) q.add(t.name);
        }
        return false;
    }

    // ---------------- remap ----------------
    static Remapper remapper;
    static String realInternal(String in) { Alias a = byObf.get(in); return a == null ? in : a.real; }
    static Map<String, Optional<String>> methodCache = new HashMap<>(), fieldCache = new HashMap<>();
    /** the real name of method `name` (real descriptor) as reached through owner (an app class or an alias), or null */
    static String lookupMethod(String owner, String name, String realDesc) {
        String key = owner + "." + name + realDesc;
        Optional<String> c = methodCache.get(key);
        if (c == null) { c = Optional.ofNullable(lookupMethod(owner, name, realDesc, new HashSet<>())); methodCache.put(key, c); }
        return c.orElse(null);
    }
    static String lookupMethod(String owner, String name, String realDesc, Set<String> seen) {
        if (!seen.add(owner)) return null;
        ClassNode n = app.get(owner);
        if (n != null) {
            for (MethodNode m : n.methods)
                if (m.name.equals(name) && remapper.mapMethodDesc(m.desc).equals(realDesc) && is(m, Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) return null;
            if (n.superName != null) { String r = lookupMethod(n.superName, name, realDesc, seen); if (r != null) return r; }
            for (String i : n.interfaces) { String r = lookupMethod(i, name, realDesc, seen); if (r != null) return r; }
            return null;
        }
        Alias a = byObf.get(owner);
        if (a == null) return null;
        for (Member m : a.members) if (m.method && m.redirect == null && m.obf.equals(name) && m.desc.equals(realDesc)) return m.realName;
        for (String s : aliasSupers(a)) { String r = lookupMethod(s, name, realDesc, seen); if (r != null) return r; }
        return null;
    }
    static String lookupField(String owner, String name, Set<String> seen) {
        if (!seen.add(owner)) return null;
        ClassNode n = app.get(owner);
        if (n != null) {
            for (FieldNode f : n.fields) if (f.name.equals(name)) return null;
            for (String i : n.interfaces) { String r = lookupField(i, name, seen); if (r != null) return r; }
            return n.superName == null ? null : lookupField(n.superName, name, seen);
        }
        Alias a = byObf.get(owner);
        if (a == null) return null;
        for (Member m : a.members) if (!m.method && m.obf.equals(name)) return m.realName;
        for (String s : aliasSupers(a)) { String r = lookupField(s, name, seen); if (r != null) return r; }
        return null;
    }
    /** the functional method of a lambda whose interface is an alias (or an app interface extending one) */
    static String samName(String name, String desc, Handle bsm, Object[] args) {
        if (!bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") || args.length < 1 || !(args[0] instanceof Type t)) return name;
        Type itf = Type.getReturnType(desc);
        if (itf.getSort() != Type.OBJECT) return name;
        String r = lookupMethod(itf.getInternalName(), name, remapper.mapMethodDesc(t.getDescriptor()));
        return r == null ? name : r;
    }

    /** rewrites the classes, deletes the declarations, then checks every reference; false when some do not resolve */
    static boolean remap(Path classes) throws IOException {
        appDir = classes.toAbsolutePath().normalize();
        dropCopies(classes); // the opened copies of final library classes: the real ones from here on
        indexCp();
        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) { files = s.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList()); }
        Map<Path, byte[]> bytes = new LinkedHashMap<>();
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            ClassNode n = new ClassNode();
            new ClassReader(b).accept(n, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            if (byObf.containsKey(n.name)) { Files.delete(p); continue; }
            app.put(n.name, n);
            bytes.put(p, b);
        }
        remapper = new Remapper() {
            @Override public String map(String in) { return realInternal(in); }
            @Override public String mapMethodName(String owner, String name, String desc) {
                if (name.startsWith("<") || owner.startsWith("[")) return name;
                String f = lookupMethod(owner, name, mapMethodDesc(desc));
                return f == null ? name : f;
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String key = owner + "." + name;
                Optional<String> c = fieldCache.get(key);
                if (c == null) { c = Optional.ofNullable(lookupField(owner, name, new HashSet<>())); fieldCache.put(key, c); }
                return c.orElse(name);
            }
        };
        Map<String, ClassNode> done = new TreeMap<>();
        Set<String> redirected = byObf.values().stream().flatMap(a -> a.members.stream()).filter(m -> m.redirect != null).map(m -> m.obf).collect(Collectors.toSet());
        for (var e : bytes.entrySet()) {
            byte[] in = e.getValue();
            if (!redirected.isEmpty()) {
                ClassNode n = new ClassNode();
                new ClassReader(in).accept(n, 0);
                if (redirects(n, redirected)) { ClassWriter w = new ClassWriter(0); n.accept(w); in = w.toByteArray(); }
            }
            ClassWriter w = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(Opcodes.ASM9, w, remapper) {
                @Override protected MethodVisitor createMethodRemapper(MethodVisitor mv) {
                    return new MethodRemapper(api, mv, remapper) {
                        @Override public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
                            super.visitInvokeDynamicInsn(samName(name, desc, bsm, args), desc, bsm, args);
                        }
                    };
                }
            }, 0);
            byte[] out = w.toByteArray();
            if (!Arrays.equals(out, e.getValue())) Files.write(e.getKey(), out);
            ClassNode n = new ClassNode();
            new ClassReader(out).accept(n, 0);
            done.put(n.name, n);
            paths.put(n.name, e.getKey());
        }
        app = done;
        for (ClassNode n : done.values()) if (bridges(n) | accessors(n)) { ClassWriter w = new ClassWriter(0); n.accept(w); Files.write(paths.get(n.name), w.toByteArray()); }
        return check();
    }
    static Map<String, Path> paths = new HashMap<>();
    /** calls of a redirect line's member (obf names, before the remap) become INVOKESTATIC of the adapter's method: a static
     *  call as it is, an instance call with the receiver as first argument, `new Alias(args)` without its NEW and DUP (frames
     *  between them lose the two uninitialized entries) and returning the instance */
    static boolean redirects(ClassNode c, Set<String> names) {
        boolean ch = false;
        for (MethodNode m : c.methods) {
            Deque<TypeInsnNode> news = new ArrayDeque<>(); // pending `new` expressions, innermost first
            for (AbstractInsnNode in : m.instructions.toArray()) {
                if (in.getOpcode() == Opcodes.NEW) news.push((TypeInsnNode) in);
                if (!(in instanceof MethodInsnNode mi)) continue;
                TypeInsnNode nw = mi.name.equals("<init>") && !news.isEmpty() ? news.pop() : null; // none: this(..) or super(..)
                if (!names.contains(mi.name) || mi.name.equals("<init>") && (nw == null || !nw.desc.equals(mi.owner))) continue;
                Member r = redirect(mi.owner, mi.name, remapper.mapMethodDesc(mi.desc), mi.getOpcode() == Opcodes.INVOKESTATIC || nw != null, new HashSet<>());
                if (r == null) continue;
                if (nw != null) {
                    if (nw.getNext().getOpcode() != Opcodes.DUP) { warn("new " + dotted(nw.desc) + " without DUP in " + dotted(c.name) + "." + m.name + ": not redirected"); continue; }
                    Set<Object> at = new HashSet<>(); // the labels naming the NEW in frames
                    for (AbstractInsnNode p = nw.getPrevious(); p != null && p.getOpcode() < 0; p = p.getPrevious()) if (p instanceof LabelNode l) at.add(l);
                    for (AbstractInsnNode f = nw; f != mi; f = f.getNext()) if (f instanceof FrameNode fr && fr.stack != null) fr.stack.removeIf(at::contains);
                    m.instructions.remove(nw.getNext());
                    m.instructions.remove(nw);
                }
                m.instructions.set(mi, new MethodInsnNode(Opcodes.INVOKESTATIC, r.redirect, r.realName, r.desc, isItf(r.redirect)));
                ch = true;
            }
        }
        return ch;
    }
    /** the redirect line that a call of name (real descriptor) through owner (an alias, or an app class extending one) stands for;
     *  st: static call or constructor (descriptor as in the line), else an instance call (without the line's 1st parameter) */
    static Member redirect(String owner, String name, String realDesc, boolean st, Set<String> seen) {
        if (!seen.add(owner)) return null;
        ClassNode n = app.get(owner);
        List<String> ups = new ArrayList<>();
        if (n != null) {
            for (MethodNode m : n.methods) if (m.name.equals(name) && remapper.mapMethodDesc(m.desc).equals(realDesc)) return null;
            if (n.superName != null) ups.add(n.superName);
            ups.addAll(n.interfaces);
        } else {
            Alias a = byObf.get(owner);
            if (a == null) return null;
            for (Member m : a.members) {
                if (m.redirect == null || !m.obf.equals(name)) continue;
                Type[] ps = Type.getArgumentTypes(m.desc);
                String d = name.equals("<init>") ? m.desc.substring(0, m.desc.indexOf(')') + 1) + "V" : st ? m.desc
                        : ps.length == 0 ? null : "(" + m.desc.substring(1 + ps[0].getDescriptor().length());
                if (realDesc.equals(d)) return m;
            }
            if (name.equals("<init>")) return null;
            ups = aliasSupers(a);
        }
        for (String s : ups) { Member r = redirect(s, name, realDesc, st, seen); if (r != null) return r; }
        return null;
    }
    /** a bridge javac made for an alias type in an override (`n4.d_2 create(..)` over `Continuation create(..)`) is the method itself now */
    static boolean bridges(ClassNode c) {
        Set<String> sigs = new HashSet<>();
        for (MethodNode m : c.methods) if (!is(m, Opcodes.ACC_BRIDGE)) sigs.add(m.name + m.desc);
        return c.methods.removeIf(m -> is(m, Opcodes.ACC_BRIDGE) && !sigs.add(m.name + m.desc));
    }
    /** a library field the app may not use (a map line names a private field) is read and written through its public getter
     *  and setter when it has them: get<Name>/is<Name>, Kotlin's mangled get<Name>-xxxx, set<Name>, also with
     *  a module suffix (getNativeColorFilter$ui_graphics_release, setMediaType$activity_release); a static field read
     *  through an instance getter of a Kotlin object or companion (see singletons); a cached icon (see iconGetter) */
    static boolean accessors(ClassNode c) {
        boolean ch = false;
        for (MethodNode m : c.methods) for (AbstractInsnNode in : m.instructions.toArray()) {
            if (!(in instanceof FieldInsnNode fi) || !lib(fi.owner) || node(fi.owner) == null) continue;
            String[] decl = new String[1];
            FieldNode f = resolveField(fi.owner, fi.name, fi.desc, decl, new HashSet<>());
            if (f == null || !lib(decl[0]) || (f.access & Opcodes.ACC_PRIVATE) == 0 && ((f.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0 || pkg(decl[0]).equals(pkg(c.name)))) continue;
            int op = fi.getOpcode();
            boolean get = op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC, st = op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC;
            String cap = Character.toUpperCase(fi.name.charAt(0)) + fi.name.substring(1), desc = get ? "()" + fi.desc : "(" + fi.desc + ")V";
            boolean isName = fi.name.matches("is[A-Z].*");
            List<String> names = get ? (isName ? List.of(fi.name, "get" + cap) : fi.desc.equals("Z") ? List.of("get" + cap, "is" + cap) : List.of("get" + cap))
                    : isName ? List.of("set" + fi.name.substring(2), "set" + cap) : List.of("set" + cap);
            String owner = fi.owner;
            MethodNode a = null;
            for (ClassNode x = node(fi.owner); x != null && a == null; x = x.superName == null ? null : node(x.superName)) a = accessor(x, names, desc, st);
            if (a == null && op == Opcodes.GETSTATIC) for (FieldInsnNode s : singletons(decl[0])) {
                String t = Type.getType(s.desc).getInternalName();
                a = accessor(node(t), names, desc, false);
                if (a == null) continue;
                m.instructions.insertBefore(fi, s);
                st = false;
                owner = t;
                break;
            }
            if (a == null && st && (f.access & Opcodes.ACC_STATIC) != 0) {
                MethodNode g = iconGetter(node(decl[0]), f);
                if (g == null) continue; // the link check names it
                String r = Type.getArgumentTypes(g.desc)[0].getInternalName();
                if (get) {
                    m.instructions.insertBefore(fi, new FieldInsnNode(Opcodes.GETSTATIC, r, "INSTANCE", "L" + r + ";"));
                    m.instructions.set(fi, new MethodInsnNode(Opcodes.INVOKESTATIC, decl[0], g.name, g.desc, false));
                } else m.instructions.set(fi, new InsnNode(Type.getType(fi.desc).getSize() == 2 ? Opcodes.POP2 : Opcodes.POP)); // the getter caches by itself
                ch = true;
                continue;
            }
            if (a == null) continue;
            boolean itf = is(node(owner), Opcodes.ACC_INTERFACE);
            m.instructions.set(fi, new MethodInsnNode(st ? Opcodes.INVOKESTATIC : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL, owner, a.name, a.desc, itf));
            ch = true;
        }
        return ch;
    }
    static MethodNode accessor(ClassNode x, List<String> names, String desc, boolean st) {
        if (x != null) for (MethodNode y : x.methods)
            if (y.desc.equals(desc) && is(y, Opcodes.ACC_PUBLIC) && is(y, Opcodes.ACC_STATIC) == st && names.stream().anyMatch(nm -> y.name.equals(nm) || y.name.startsWith(nm + "-") || y.name.startsWith(nm + "$"))) return y;
        return null;
    }
    /** the public static fields that hold a Kotlin object or companion whose getters may stand for a static field of class d:
     *  d.INSTANCE (an object), Outer.Companion of type d (fields of an interface's companion), d.Companion of a nested type
     *  (Kotlin keeps a class's companion properties in the class: Color.Black, getter Color$Companion.getBlack-0d7_KjU()) */
    static List<FieldInsnNode> singletons(String d) {
        List<FieldInsnNode> r = new ArrayList<>();
        List<String> hs = new ArrayList<>(List.of(d));
        for (InnerClassNode ic : node(d).innerClasses) if (ic.name.equals(d) && ic.outerName != null) hs.add(ic.outerName);
        for (String h : hs) {
            ClassNode x = node(h);
            if (x != null) for (FieldNode f : x.fields)
                if ((f.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC)) == (Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC)
                        && (f.desc.equals("L" + d + ";") || h.equals(d) && f.desc.startsWith("L" + d + "$")))
                    r.add(new FieldInsnNode(Opcodes.GETSTATIC, h, f.name, f.desc));
        }
        return r;
    }
    /** a cached icon (material-icons' private static RefreshKt._refresh): the class's only public static getter get<Name>
     *  (no underscore) of one parameter whose class has a public static INSTANCE (Icons.Filled), returning the field's type */
    static MethodNode iconGetter(ClassNode k, FieldNode f) {
        MethodNode g = null;
        for (MethodNode y : k.methods) {
            Type[] ps = Type.getArgumentTypes(y.desc);
            if (!is(y, Opcodes.ACC_PUBLIC) || !is(y, Opcodes.ACC_STATIC) || !y.name.matches("get[A-Z][A-Za-z0-9]*") || ps.length != 1
                    || !Type.getReturnType(y.desc).getDescriptor().equals(f.desc) || ps[0].getSort() != Type.OBJECT) continue;
            ClassNode p = node(ps[0].getInternalName());
            if (p == null || p.fields.stream().noneMatch(x -> x.name.equals("INSTANCE") && x.desc.equals(ps[0].getDescriptor())
                    && (x.access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC)) == (Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC))) continue;
            if (g != null) return null;
            g = y;
        }
        return g;
    }

    // ---------------- link check ----------------
    static TreeSet<String> fails = new TreeSet<>();
    static String from;
    static void fail(String what, String why) { fails.add(what + "  (in " + dotted(from) + ")  " + why); }
    static boolean lib(String in) { return !app.containsKey(in); }

    static boolean check() {
        for (ClassNode c : app.values()) {
            from = c.name;
            Set<String> sigs = new HashSet<>();
            for (MethodNode m : c.methods) if (!sigs.add(m.name + m.desc)) fail(dotted(c.name) + "." + m.name + " " + m.desc, "declared twice (a renamed method meets another)");
            if (c.superName != null) {
                ClassNode s = classRef(c.superName);
                if (s != null && is(s, Opcodes.ACC_INTERFACE)) fail(dotted(c.superName), "superclass is an interface");
                else if (s != null && is(s, Opcodes.ACC_FINAL)) fail(dotted(c.superName), "superclass is final");
            }
            for (String i : c.interfaces) {
                ClassNode s = classRef(i);
                if (s != null && !is(s, Opcodes.ACC_INTERFACE)) fail(dotted(i), "implemented, but not an interface");
            }
            implemented(c);
            for (MethodNode m : c.methods) {
                for (TryCatchBlockNode t : m.tryCatchBlocks) if (t.type != null) classRef(t.type);
                for (AbstractInsnNode in : m.instructions) {
                    if (in instanceof MethodInsnNode mi) method(mi.getOpcode(), mi.owner, mi.name, mi.desc, mi.itf);
                    else if (in instanceof FieldInsnNode fi) field(fi.getOpcode(), fi.owner, fi.name, fi.desc);
                    else if (in instanceof TypeInsnNode ti) typeRef(ti.desc.startsWith("[") ? Type.getType(ti.desc) : Type.getObjectType(ti.desc));
                    else if (in instanceof MultiANewArrayInsnNode ma) typeRef(Type.getType(ma.desc));
                    else if (in instanceof LdcInsnNode ld) constant(ld.cst);
                    else if (in instanceof InvokeDynamicInsnNode id) {
                        handle(id.bsm);
                        for (Object o : id.bsmArgs) constant(o);
                        lambda(id);
                    }
                }
            }
        }
        if (fails.isEmpty()) return true;
        System.err.println("names: " + fails.size() + " reference(s) do not link against the real libraries:");
        for (String f : fails) System.err.println("  " + f);
        return false;
    }
    static ClassNode classRef(String in) {
        if (in.startsWith("[")) { typeRef(Type.getType(in)); return node("java/lang/Object"); }
        ClassNode n = node(in);
        if (n == null) fail(dotted(in), "class not found");
        else if (lib(in) && !is(n, Opcodes.ACC_PUBLIC) && !pkg(in).equals(pkg(from))) fail(dotted(in), "class not public");
        return n;
    }
    static void typeRef(Type t) {
        if (t.getSort() == Type.ARRAY) t = t.getElementType();
        if (t.getSort() == Type.OBJECT) classRef(t.getInternalName());
        else if (t.getSort() == Type.METHOD) { for (Type a : t.getArgumentTypes()) typeRef(a); typeRef(t.getReturnType()); }
    }
    static void constant(Object o) {
        if (o instanceof Type t) typeRef(t);
        else if (o instanceof Handle h) handle(h);
        else if (o instanceof ConstantDynamic cd) {
            handle(cd.getBootstrapMethod());
            for (int i = 0; i < cd.getBootstrapMethodArgumentCount(); i++) constant(cd.getBootstrapMethodArgument(i));
        }
    }
    static void handle(Handle h) {
        switch (h.getTag()) {
            case Opcodes.H_GETFIELD -> field(Opcodes.GETFIELD, h.getOwner(), h.getName(), h.getDesc());
            case Opcodes.H_GETSTATIC -> field(Opcodes.GETSTATIC, h.getOwner(), h.getName(), h.getDesc());
            case Opcodes.H_PUTFIELD -> field(Opcodes.PUTFIELD, h.getOwner(), h.getName(), h.getDesc());
            case Opcodes.H_PUTSTATIC -> field(Opcodes.PUTSTATIC, h.getOwner(), h.getName(), h.getDesc());
            case Opcodes.H_INVOKEVIRTUAL -> method(Opcodes.INVOKEVIRTUAL, h.getOwner(), h.getName(), h.getDesc(), false);
            case Opcodes.H_INVOKESTATIC -> method(Opcodes.INVOKESTATIC, h.getOwner(), h.getName(), h.getDesc(), h.isInterface());
            case Opcodes.H_INVOKESPECIAL, Opcodes.H_NEWINVOKESPECIAL -> method(Opcodes.INVOKESPECIAL, h.getOwner(), h.getName(), h.getDesc(), h.isInterface());
            case Opcodes.H_INVOKEINTERFACE -> method(Opcodes.INVOKEINTERFACE, h.getOwner(), h.getName(), h.getDesc(), true);
        }
    }
    /** a lambda's interface must have its functional method under the name the call site gives */
    static void lambda(InvokeDynamicInsnNode id) {
        if (!id.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") || id.bsmArgs.length < 1 || !(id.bsmArgs[0] instanceof Type sam)) return;
        Type itf = Type.getReturnType(id.desc);
        if (itf.getSort() != Type.OBJECT || node(itf.getInternalName()) == null) return;
        MethodNode m = resolveItf(node(itf.getInternalName()), id.name, sam.getDescriptor());
        if (m == null || !is(m, Opcodes.ACC_ABSTRACT)) fail(dotted(itf.getInternalName()) + "." + id.name + " " + sam.getDescriptor(), "lambda method is not an abstract method of the interface");
    }

    static final Map<String, List<String>> allSupers = new HashMap<>();
    /** every supertype of a class (superclasses first, then interfaces), excluding itself */
    static List<String> allSupers(String in) {
        return allSupers.computeIfAbsent(in, k -> {
            LinkedHashSet<String> r = new LinkedHashSet<>();
            ClassNode n = node(in);
            for (String s = n == null ? null : n.superName; s != null; ) { r.add(s); ClassNode x = node(s); s = x == null ? null : x.superName; }
            Deque<String> q = new ArrayDeque<>();
            for (String s : new ArrayList<>(r)) { ClassNode x = node(s); if (x != null) q.addAll(x.interfaces); }
            if (n != null) q.addAll(n.interfaces);
            while (!q.isEmpty()) { String s = q.poll(); if (r.add(s)) { ClassNode x = node(s); if (x != null) q.addAll(x.interfaces); } }
            return new ArrayList<>(r);
        });
    }
    static MethodNode declared(ClassNode c, String name, String desc) {
        for (MethodNode m : c.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
        if (c.name.equals("java/lang/invoke/MethodHandle") || c.name.equals("java/lang/invoke/VarHandle"))
            for (MethodNode m : c.methods) if (m.name.equals(name) && is(m, Opcodes.ACC_NATIVE) && is(m, Opcodes.ACC_VARARGS)) return m; // signature polymorphic
        return null;
    }
    static final Map<MethodNode, String> declaring = new IdentityHashMap<>();
    static MethodNode superItfMethod(String in, String name, String desc) {
        for (String s : allSupers(in)) {
            ClassNode x = node(s);
            if (x == null || !is(x, Opcodes.ACC_INTERFACE)) continue;
            MethodNode m = declared(x, name, desc);
            if (m != null && !is(m, Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC)) { declaring.put(m, s); return m; }
        }
        return null;
    }
    static MethodNode resolveClass(ClassNode c, String name, String desc) {
        for (ClassNode x = c; x != null; x = x.superName == null ? null : node(x.superName)) {
            MethodNode m = declared(x, name, desc);
            if (m != null) { declaring.put(m, x.name); return m; }
        }
        return superItfMethod(c.name, name, desc);
    }
    static MethodNode resolveItf(ClassNode c, String name, String desc) {
        MethodNode m = declared(c, name, desc);
        if (m != null) { declaring.put(m, c.name); return m; }
        ClassNode o = node("java/lang/Object");
        m = o == null ? null : declared(o, name, desc);
        if (m != null && is(m, Opcodes.ACC_PUBLIC) && !is(m, Opcodes.ACC_STATIC)) { declaring.put(m, o.name); return m; }
        return superItfMethod(c.name, name, desc);
    }
    static void method(int op, String owner, String name, String desc, boolean itf) {
        String what = dotted(owner) + "." + name + " " + desc;
        if (owner.startsWith("[")) { typeRef(Type.getType(owner)); if (name.equals("clone")) return; owner = "java/lang/Object"; }
        ClassNode c = node(owner);
        if (c == null) { fail(what, "class not found"); return; }
        classRef(owner);
        boolean ci = is(c, Opcodes.ACC_INTERFACE);
        if (ci != itf || (op == Opcodes.INVOKEINTERFACE) != (ci && op != Opcodes.INVOKESTATIC && op != Opcodes.INVOKESPECIAL)) {
            fail(what, ci ? "is an interface, called as a class" : "is a class, called as an interface");
            return;
        }
        MethodNode m = name.equals("<init>") ? declared(c, name, desc) : ci ? resolveItf(c, name, desc) : resolveClass(c, name, desc);
        if (m == null) { fail(what, "not found"); return; }
        boolean st = is(m, Opcodes.ACC_STATIC);
        if (st != (op == Opcodes.INVOKESTATIC)) { fail(what, st ? "is static, called as instance" : "is not static, called as static"); return; }
        access(what, m.name.equals("<init>") ? owner : declaring.getOrDefault(m, owner), m.access);
    }
    static void field(int op, String owner, String name, String desc) {
        String what = dotted(owner) + "." + name + " " + desc;
        ClassNode c = node(owner);
        if (c == null) { fail(what, "class not found"); return; }
        classRef(owner);
        String[] decl = new String[1];
        FieldNode f = resolveField(owner, name, desc, decl, new HashSet<>());
        if (f == null) { fail(what, "not found"); return; }
        boolean st = (f.access & Opcodes.ACC_STATIC) != 0;
        if (st != (op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC)) { fail(what, st ? "is static, used as instance" : "is not static, used as static"); return; }
        if ((op == Opcodes.PUTFIELD || op == Opcodes.PUTSTATIC) && (f.access & Opcodes.ACC_FINAL) != 0 && lib(decl[0])) { fail(what, "is final"); return; }
        access(what, decl[0], f.access);
    }
    static FieldNode resolveField(String in, String name, String desc, String[] decl, Set<String> seen) {
        ClassNode c = node(in);
        if (c == null || !seen.add(in)) return null;
        for (FieldNode f : c.fields) if (f.name.equals(name) && f.desc.equals(desc)) { decl[0] = in; return f; }
        for (String i : c.interfaces) { FieldNode f = resolveField(i, name, desc, decl, seen); if (f != null) return f; }
        return c.superName == null ? null : resolveField(c.superName, name, desc, decl, seen);
    }
    static void access(String what, String decl, int access) {
        if (!lib(decl)) return;
        if ((access & Opcodes.ACC_PRIVATE) != 0) fail(what, "is private");
        else if ((access & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) == 0 && !pkg(decl).equals(pkg(from))) fail(what, "is package-private");
    }
    /** a concrete class must implement every abstract method of its supertypes (a method left under its obfuscated name does not) */
    static void implemented(ClassNode c) {
        if (is(c, Opcodes.ACC_ABSTRACT | Opcodes.ACC_INTERFACE)) return;
        Map<String, String> need = new TreeMap<>();
        for (String s : allSupers(c.name)) {
            ClassNode x = node(s);
            if (x != null) for (MethodNode m : x.methods)
                if (is(m, Opcodes.ACC_ABSTRACT) && !is(m, Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) need.putIfAbsent(m.name + " " + m.desc, s);
        }
        for (var e : need.entrySet()) {
            String name = e.getKey().substring(0, e.getKey().indexOf(' ')), desc = e.getKey().substring(name.length() + 1);
            MethodNode found = null;
            for (ClassNode x = c; x != null && found == null; x = x.superName == null ? null : node(x.superName))
                for (MethodNode m : x.methods) if (m.name.equals(name) && m.desc.equals(desc) && !is(m, Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) { found = m; break; }
            if (found == null) for (String s : allSupers(c.name)) {
                ClassNode x = node(s);
                if (x == null || !is(x, Opcodes.ACC_INTERFACE)) continue;
                MethodNode m = declared(x, name, desc);
                if (m != null && !is(m, Opcodes.ACC_ABSTRACT | Opcodes.ACC_STATIC | Opcodes.ACC_PRIVATE)) { found = m; break; }
            }
            if (found == null || is(found, Opcodes.ACC_ABSTRACT)) fail(dotted(e.getValue()) + "." + name + " " + desc, "abstract, not implemented");
        }
    }
}
