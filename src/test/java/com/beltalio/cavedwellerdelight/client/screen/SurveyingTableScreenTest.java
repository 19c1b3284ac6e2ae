/*
 * Renders the surveying table screen at three progress values and compares the recorded draw
 * calls. It expects a background texture chosen by progress, a bar border and an empty track, and
 * then a filled bar with a one-pixel highlight.
 */
package com.beltalio.cavedwellerdelight.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;
import com.beltalio.cavedwellerdelight.registry.ModMenuTypes;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class SurveyingTableScreenTest {

    @Test
    void drawsIdleOrAlternatingWorkTextureAndTheProgressBar() {
        StandInLauncher.load(Dist.CLIENT);
        ServerPlayer player = new ServerPlayer(new MinecraftServer(1L).m_129783_());
        SurveyingTableMenu menu = ModMenuTypes.SURVEYING_TABLE.get().m_39985_(1, player.m_150109_());
        SurveyingTableScreen screen = (SurveyingTableScreen) MenuScreens.m_96199_(ModMenuTypes.SURVEYING_TABLE.get())
                .m_96214_(menu, player.m_150109_(), Component.m_237115_("block.cave_dweller_delight.surveying_table"));
        String gui = "blit cave_dweller_delight:textures/gui/surveying_table";
        String border = "fill 51 37 125 45 #ff373737";
        String empty = "fill 52 38 124 44 #ff171717";

        // At progress 0 the plain texture shows and nothing is filled over the empty track.
        assertEquals(List.of(gui + ".png 0 0 0 0 176 166", border, empty), draw(screen, menu, 0));
        // The 72-pixel track from 52 to 124 fills in proportion: 5 gives 18 pixels, ending at 70,
        // and 10 gives 36, ending at 88. The work texture is _2 at 5 and _1 at 10.
        assertEquals(List.of(gui + "_work_2.png 0 0 0 0 176 166", border, empty,
                "fill 52 38 70 44 #ff9e5a36", "fill 52 38 70 39 #ffd18a52"), draw(screen, menu, 5));
        assertEquals(List.of(gui + "_work_1.png 0 0 0 0 176 166", border, empty,
                "fill 52 38 88 44 #ff9e5a36", "fill 52 38 88 39 #ffd18a52"), draw(screen, menu, 10));
    }

    private static List<String> draw(SurveyingTableScreen screen, SurveyingTableMenu menu, int progress) {
        // Progress goes in through the menu's m_7511_ at index 0, and then a fresh graphics object
        // records the render.
        menu.m_7511_(0, progress);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0F);
        return graphics.draws();
    }
}
