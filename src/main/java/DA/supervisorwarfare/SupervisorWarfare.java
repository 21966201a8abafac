/*
 * Wires up the mod at construction: the item registry joins the mod event bus, the packet channel
 * gets its message, and svw commands are registered whenever the server fires
 * RegisterCommandsEvent.
 */
package DA.supervisorwarfare;

import DA.supervisorwarfare.item.ModItems;
import DA.supervisorwarfare.network.PacketHandler;
import DA.supervisorwarfare.server.command.SvwCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("supervisorwarfare")
public class SupervisorWarfare {

    public SupervisorWarfare() {
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        PacketHandler.register();
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> SvwCommand.register(event.getDispatcher()));
    }
}
