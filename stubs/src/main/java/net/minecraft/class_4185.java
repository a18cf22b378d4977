package net.minecraft;

/** Stand-in for Minecraft's button widget: only its press action type. No client runs here. */
public class class_4185 {
    public interface class_4241 {
        void method_19347(class_4185 button);
    }
}
