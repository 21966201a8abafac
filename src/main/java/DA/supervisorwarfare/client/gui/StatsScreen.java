/*
 * Screen that shows one player's six stat lines, built once in the constructor from the values
 * passed in and redrawn as centred text on each render call.
 */
package DA.supervisorwarfare.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class StatsScreen extends Screen {
    private final String[] lines;

    public StatsScreen(String playerName, int bullets, int kills, int damage, int deaths, int distance) {
        super(Component.m_237113_("Military File"));
        this.lines = new String[] {"Military File: " + playerName, "Bullets Fired: " + bullets, "Kills: " + kills,
                "Damage Dealt: " + damage, "Deaths: " + deaths, "Blocks Travelled: " + distance};
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        for (int i = 0; i < lines.length; i++) {
            // Each line is centred on half of f_96543_ and stacked 15 units apart starting at 40,
            // so the sixth line (i = 5) sits at 115.
            graphics.m_280137_(this.f_96547_, lines[i], this.f_96543_ / 2, 40 + i * 15, 0xFFFFFF);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
