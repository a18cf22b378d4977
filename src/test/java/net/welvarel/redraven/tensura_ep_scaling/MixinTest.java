/*
 * Reads both loaders' metadata and the mixin config from the classpath, then loads the first
 * client mixin and checks its @Redirect against the bytecode of its target class. ASM reads the
 * raw class files because only they hold the @Mixin target; reflection reads the handler and its
 * annotation.
 */
package net.welvarel.redraven.tensura_ep_scaling;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.spongepowered.asm.mixin.injection.Redirect;

/** The client mixin: named by both loaders' metadata, and its redirect matches a constructor call in its target. */
class MixinTest {
    /**
     * The leading slash makes the name absolute from the classpath root. A missing resource gives
     * null, which makes the calling step fail.
     */
    static InputStream resource(String name) {
        return MixinTest.class.getResourceAsStream("/" + name);
    }

    static ClassNode classNode(String internalName) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(resource(internalName + ".class")).accept(node, 0);
        return node;
    }

    @Test
    void listedMixinRedirectsAButtonConstructionOfItsTarget() throws Exception {
        assertTrue(new String(resource("fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8).contains("\"tensura_ep_scaling.mixins.json\""));
        assertTrue(new String(resource("META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8).contains("config = \"tensura_ep_scaling.mixins.json\""));
        JsonObject config = JsonParser.parseReader(new InputStreamReader(resource("tensura_ep_scaling.mixins.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        String mixin = config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString();

        // @Mixin is kept only in the class file; its value is the target class.
        List<?> mixinValue = classNode(mixin.replace('.', '/')).invisibleAnnotations.get(0).values;
        // ASM keeps annotation values as a flat list of name, value, name, value, so the entry
        // after "value" is the list of target Types. Only the first target is used.
        String target = ((Type) ((List<?>) mixinValue.get(mixinValue.indexOf("value") + 1)).get(0)).getInternalName();
        Method handler = Arrays.stream(Class.forName(mixin).getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Redirect.class)).findFirst().orElseThrow();
        Redirect redirect = handler.getAnnotation(Redirect.class);
        assertEquals("NEW", redirect.at().value());
        Type constructed = Type.getReturnType(redirect.at().target());
        String constructor = Type.getMethodDescriptor(Type.VOID_TYPE, Type.getArgumentTypes(redirect.at().target()));
        // For a NEW redirect the target is a descriptor such as "(II)Lpkg/Thing;". Its return type
        // is the constructed class, and its arguments with a void return, "(II)V", form the
        // constructor's descriptor. The handler must have exactly the target's descriptor.
        assertEquals(Type.getMethodDescriptor(handler), redirect.at().target());

        // redirect.method()[0] is compared with the method's name plus its descriptor, so it must
        // carry the full descriptor; only the first method it names is checked.
        AbstractInsnNode[] body = classNode(target).methods.stream().filter(m -> redirect.method()[0].equals(m.name + m.desc)).findFirst().orElseThrow().instructions.toArray();
        assertTrue(Arrays.stream(body).anyMatch(insn -> insn instanceof MethodInsnNode call && call.owner.equals(constructed.getInternalName())
                && call.name.equals("<init>") && call.desc.equals(constructor)));
    }
}
