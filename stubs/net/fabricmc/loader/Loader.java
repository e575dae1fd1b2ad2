// Fabric Loader stand-in: a Java agent that has the real Mixin library apply the mixin configs of every
// fabric.mod.json on the class path, through this minimal Mixin service; runEntrypoints() runs each "main" entrypoint once.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final Pattern NOT_TRANSFORMED = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|net/fabricmc/loader)/.*");
    private static IMixinTransformerFactory transformerFactory;
    private static IConsumer<Phase> phaseConsumer;
    private static boolean entrypointsRun;

    /**
     * This runs as a Java agent before main; Fabric Loader instead starts the game through its own
     * class loader.
     */
    public static void premain(String arguments, Instrumentation instrumentation) throws IOException {
        MixinBootstrap.init();
        // The side is always server here; Fabric Loader sets it from the environment it launches,
        // client or server.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        for (JsonObject mod : mods()) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                // Entries must be plain strings; Fabric Loader also accepts objects naming a
                // config and an environment, on which getAsString throws.
                Mixins.addConfiguration(config.getAsString());
            }
        }
        phaseConsumer.accept(Phase.INIT);
        phaseConsumer.accept(Phase.DEFAULT);
        IMixinTransformer transformer = transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || redefined != null
                        || NOT_TRANSFORMED.matcher(name).matches()) {
                    return null;
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable failure) {
                    // The JVM would load the class unmixed and say nothing: stop instead.
                    System.err.println("Mixin could not transform " + name);
                    failure.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    public static synchronized void runEntrypoints() throws ReflectiveOperationException, IOException {
        if (entrypointsRun) return;
        entrypointsRun = true;
        for (JsonObject mod : mods()) {
            // Each entry is treated as a class name and built through its no-argument constructor;
            // Fabric Loader also accepts entries with a language adapter or a field or method
            // reference.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        // Every fabric.mod.json found counts as a mod, with no check of declared dependencies,
        // which Fabric Loader resolves before launch.
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
        super.offer(internal);
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> consumer) {
        phaseConsumer = consumer;
        super.wire(phase, consumer);
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterConsole(name) {
            @Override
            public void log(Level level, String message, Object... params) {
                if (level.compareTo(Level.WARN) <= 0) super.log(level, message, params);
            }
        };
    }

    @Override
    public String getName() { return "Fabric Loader stand-in"; }

    @Override
    public boolean isValid() { return true; }

    @Override
    public IClassProvider getClassProvider() { return this; }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    @Override
    public ITransformerProvider getTransformerProvider() { return null; }

    @Override
    public IClassTracker getClassTracker() { return null; }

    @Override
    public IMixinAuditTrail getAuditTrail() { return null; }

    @Override
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }

    @Override
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    @Override
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    @Override
    public URL[] getClassPath() { return new URL[0]; }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name, true, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return findClass(name, initialize);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    @Override
    public IPropertyKey resolveKey(String name) { return new Key(name); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) PROPERTIES.get(key);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        PROPERTIES.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue));
    }

    private record Key(String name) implements IPropertyKey {
    }
}
