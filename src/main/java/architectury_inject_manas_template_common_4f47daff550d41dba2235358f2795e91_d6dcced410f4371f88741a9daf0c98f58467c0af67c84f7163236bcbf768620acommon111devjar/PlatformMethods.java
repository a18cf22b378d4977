/*
 * Reports the current platform target, always the fixed string "fabric".
 */
package architectury_inject_manas_template_common_4f47daff550d41dba2235358f2795e91_d6dcced410f4371f88741a9daf0c98f58467c0af67c84f7163236bcbf768620acommon111devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
