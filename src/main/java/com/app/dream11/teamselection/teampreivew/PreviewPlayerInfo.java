package com.app.dream11.teamselection.teampreivew;

/**
 * One player as the team preview shows him (PlayerPreviewBinding's playerInfo variable).
 */
public class PreviewPlayerInfo {
}
