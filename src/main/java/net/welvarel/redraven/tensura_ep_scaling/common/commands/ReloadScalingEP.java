/*
 * Registers the reloadScalingEP command, gated by source.method_9259(2), which rebuilds the EP
 * item table from the server's method_34864 resources.
 */
package net.welvarel.redraven.tensura_ep_scaling.common.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;
import net.welvarel.redraven.tensura_ep_scaling.common.gear_ep.EPItemHandler;

public class ReloadScalingEP {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 context, class_2170.class_5364 selection) {
        dispatcher.register(class_2170.method_9247("reloadScalingEP")
                .requires(source -> source.method_9259(2))
                .executes(ctx -> execute(ctx.getSource())));
    }

    public static int execute(class_2168 source) {
        MinecraftServer server = source.method_9211();

        EPItemHandler.reload(server.method_34864());

        // Brigadier treats the returned int as the command's result. The reload reports per-file
        // errors only by printing stack traces.
        return 1;
    }
}
