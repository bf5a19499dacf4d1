/*
 * Builds a small preview bitmap for a PDF at the given URI. On API 30 and above it renders the
 * first page scaled to fit 128 by 128 pixels, and draws the lock icon instead when opening or
 * rendering throws. Below API 30 it draws the generic PDF icon. It returns null when the
 * descriptor or drawable is unavailable.
 */
package com.elvibex.office.viewer.filesreader.hilt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.elvibex.office.viewer.filesreader.R

private fun getThumbnail(uri: Uri, context: Context): Bitmap? {

    var bitmap: Bitmap? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
            // A null descriptor skips the block and leaves the result null. Each use block closes
            // its resource, so the page, renderer and descriptor close in that order. A document
            // with no pages makes openPage throw, which leads to the lock icon.
            context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
                    pdfRenderer.openPage(0).use { pdfPageRenderer ->
                        val desiredWidth = 128
                        val desiredHeight = 128
                        val pageWidth = pdfPageRenderer.width
                        val pageHeight = pdfPageRenderer.height
                        // The smaller ratio fits the whole page in the box and keeps its aspect.
                        // For example, a 256 by 512 page gives min(0.5, 0.25) = 0.25 and a 64 by
                        // 128 bitmap.
                        val scaleFactor = minOf(
                            desiredWidth.toFloat() / pageWidth,
                            desiredHeight.toFloat() / pageHeight
                        )

                        val bitmap = Bitmap.createBitmap(
                            (pageWidth * scaleFactor).toInt(),
                            (pageHeight * scaleFactor).toInt(),
                            Bitmap.Config.ARGB_8888
                        )

                        val canvas = Canvas(bitmap)
                        canvas.scale(scaleFactor, scaleFactor) // Apply scaling

                        // With no clip and no transform, the renderer scales the page to fill the
                        // bitmap, whose size already matches the page's proportions. The return
                        // leaves getThumbnail at once.
                        pdfPageRenderer.render(bitmap,null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        return bitmap
                    }
                }
            }
        } catch (e: Exception) {
            // Unreadable or protected document: show the lock icon instead
            val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.iv_lock_image_list)
            if (vectorDrawable != null) {
                // The bitmap is sized to the drawable's intrinsic size and the drawable is drawn
                // over its full bounds; a missing drawable leaves the result null.
                val lockBitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(lockBitmap)
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                vectorDrawable.draw(canvas)
                bitmap = lockBitmap
            }
            return bitmap
        }
    } else {
        try {
            val vectorDrawable = ContextCompat.getDrawable(context, R.drawable.iv_pdf) ?: return null
            val iconBitmap =  Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(iconBitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            bitmap = iconBitmap
        } catch (e: Exception) {

        }
    }


    return bitmap
}
