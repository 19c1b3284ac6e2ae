/*
 * Container screen for the surveying table that reads the menu's progress every time the
 * background is drawn. Progress above zero swaps the idle background for one of two alternating
 * work textures, and the menu's scaled progress sets how much of a 72-pixel bar is filled.
 * m_88315_ wraps the normal screen draw between m_280273_ and m_280072_.
 */
package com.beltalio.cavedwellerdelight.client.screen;

import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SurveyingTableScreen extends AbstractContainerScreen<SurveyingTableMenu> {

    private static final ResourceLocation IDLE_TEXTURE = new ResourceLocation(
            "cave_dweller_delight", "textures/gui/surveying_table.png");
    private static final ResourceLocation WORK_TEXTURE_1 = new ResourceLocation(
            "cave_dweller_delight", "textures/gui/surveying_table_work_1.png");
    private static final ResourceLocation WORK_TEXTURE_2 = new ResourceLocation(
            "cave_dweller_delight", "textures/gui/surveying_table_work_2.png");

    // Animation: alternate between work textures every N ticks of actual progress
    private static final int WORK_FRAME_TIME = 5;

    // Progress bar geometry
    private static final int PROGRESS_WIDTH = 72;

    public SurveyingTableScreen(SurveyingTableMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Resets the shader color to opaque white so a tint left by earlier drawing does not carry
        // into the background.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        int progress = this.f_97732_.getProgress();

        // Pick background texture based on whether work is happening
        ResourceLocation bgTexture;
        // Zero or any negative progress counts as idle.
        if (progress > 0) {
            // Alternate between the two work textures based on progress
            int frame = (progress / WORK_FRAME_TIME) % 2;
            // Example: progress 1 to 4 gives frame 0, 5 to 9 gives frame 1 and 10 to 14 gives
            // frame 0 again, so the texture flips every 5 progress steps.
            bgTexture = frame == 0 ? WORK_TEXTURE_1 : WORK_TEXTURE_2;
        } else {
            bgTexture = IDLE_TEXTURE;
        }

        // Draw background
        graphics.m_280218_(bgTexture, this.f_97735_, this.f_97736_, 0, 0,
                this.f_97726_, this.f_97727_);

        // Draw progress bar
        int barX = this.f_97735_ + 52;
        int barY = this.f_97736_ + 38;
        // getScaledProgress is given the bar width, so its result is used as a pixel count from
        // the bar's left edge at offset 52, 38 inside the screen. The border rectangle reaches one
        // pixel past each side of the 72 by 6 bar.
        int filled = this.f_97732_.getScaledProgress(PROGRESS_WIDTH);

        // 1px border
        graphics.m_280509_(barX - 1, barY - 1,
                barX + PROGRESS_WIDTH + 1, barY + 7,
                0xFF373737);

        // Empty bar
        graphics.m_280509_(barX, barY,
                barX + PROGRESS_WIDTH, barY + 6,
                0xFF171717);

        // Filled portion
        if (filled > 0) {
            // Drawn only when filled is positive, so an idle table shows just the border and the
            // dark empty bar.
            graphics.m_280509_(barX, barY,
                    barX + filled, barY + 6,
                    0xFF9E5A36);

            // Highlight line
            graphics.m_280509_(barX, barY,
                    barX + filled, barY + 1,
                    0xFFD18A52);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background fill goes first and m_280072_ last, so its output is drawn over the
        // container contents.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
