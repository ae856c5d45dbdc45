/*
 * Queries the MediaStore for images or videos sorted by date added, newest first, turns each row
 * into a MediaBo and files it into the caller's folder list by parent directory. Both public parse
 * methods feed one shared row loop. The caller owns the folders list, which is filled in place and
 * may already hold folders from an earlier call, so images and videos passed the same list end up
 * sharing folders.
 */
package com.zenderix.album.core

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.zenderix.album.core.bo.FolderBo
import com.zenderix.album.core.bo.MediaBo
import java.io.File

/**
 * Reads images or videos from the MediaStore, newest first, and groups them into folders by the
 * directory each file sits in.
 */
object MediaParse {
    fun imageUri(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    fun videoUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    fun parseImages(context: Context, mediaId: Int, args: Bundle?, folders: ArrayList<FolderBo>): List<MediaBo> {
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED)
        val cursor = context.contentResolver.query(imageUri(), projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")
        // The resolver can return a null cursor when the query fails; parse then returns an empty
        // list and leaves folders untouched.
        return parse(cursor, folders, false)
    }

    fun parseVideos(context: Context, folders: ArrayList<FolderBo>): List<MediaBo> {
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION)
        val cursor = context.contentResolver.query(videoUri(), projection, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC")
        return parse(cursor, folders, true)
    }

    private fun parse(cursor: Cursor?, folders: ArrayList<FolderBo>, video: Boolean): List<MediaBo> {
        val result = ArrayList<MediaBo>()
        cursor?.use {
            while (it.moveToNext()) {
                // Rows with no file path are skipped entirely, so they reach neither the result
                // nor any folder.
                val path = it.getString(0) ?: continue
                // Column indexes follow the projection order: 0 path, 1 name, 2 date added, and 3
                // duration, which only the video query selects; images get duration 0.
                val media = MediaBo(path, it.getString(1), if (video) it.getInt(3) else 0, it.getLong(2))
                result.add(media)
                val dir = File(path).parentFile
                // This is a linear search per row, matching on the absolute directory path; files
                // with no parent directory all land in one folder whose path is null. When no
                // folder matches, a new one takes the current row as its cover, and because rows
                // arrive newest first, that cover is the newest file in that directory.
                val folder = folders.firstOrNull { f -> f.path == dir?.absolutePath }
                    ?: FolderBo(dir?.name, dir?.absolutePath, media).also { f -> folders.add(f) }
                // The cover is also added to medias, so a folder created here always holds its
                // cover as its first entry.
                folder.medias.add(media)
            }
        }
        return result
    }
}
