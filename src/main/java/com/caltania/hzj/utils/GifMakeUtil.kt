package com.caltania.hzj.utils

import android.graphics.Bitmap
import com.caltania.library.file.FileManagerUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Writes bitmaps as a GIF89a: each frame gets its own 256-colour palette (median cut over 15-bit
 * colours) and LZW-compressed pixels. Several frames loop forever.
 */
object GifMakeUtil {

    /**
     * @param delay milliseconds a frame
     * @return path of the GIF written into the compress folder
     */
    @JvmStatic
    fun createGif(list: ArrayList<Bitmap>, delay: Int, width: Int, height: Int): String {
        val file = File(FileManagerUtils.getInstance().compressFolder, "${System.currentTimeMillis()}.gif")
        BufferedOutputStream(FileOutputStream(file)).use { out ->
            out.write("GIF89a".toByteArray())
            short(out, width)
            short(out, height)
            out.write(byteArrayOf(0x70, 0, 0)) // no global table, 8-bit colour resolution
            if (list.size > 1) {
                out.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
                out.write("NETSCAPE2.0".toByteArray())
                out.write(byteArrayOf(3, 1, 0, 0, 0))
            }
            val pixels = IntArray(width * height)
            for (bitmap in list) {
                val frame = if (bitmap.width == width && bitmap.height == height) bitmap
                else Bitmap.createScaledBitmap(bitmap, width, height, true)
                frame.getPixels(pixels, 0, width, 0, 0, width, height)
                out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 4)) // keep the frame under the next
                short(out, delay / 10)
                out.write(byteArrayOf(0, 0, 0x2C))
                short(out, 0)
                short(out, 0)
                short(out, width)
                short(out, height)
                out.write(0x87) // local table of 256 colours
                writeFrame(out, pixels)
            }
            out.write(0x3B)
        }
        return file.absolutePath
    }

    private fun short(out: OutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    private fun key(argb: Int) = (argb shr 9 and 0x7C00) or (argb shr 6 and 0x3E0) or (argb shr 3 and 0x1F)

    private fun channel(key: Int, axis: Int) = key shr (10 - axis * 5) and 0x1F

    private fun writeFrame(out: OutputStream, pixels: IntArray) {
        val histogram = IntArray(32768)
        for (p in pixels) histogram[key(p)]++
        // Median cut: split the box of largest (longest side x pixel count) until 256 boxes.
        val boxes = mutableListOf(Box(histogram.indices.filter { histogram[it] > 0 }.toIntArray(), histogram))
        while (boxes.size < 256) {
            val best = boxes.maxByOrNull { it.score }?.takeIf { it.score > 0 } ?: break
            val bins = best.bins.sortedBy { channel(it, best.axis) }
            val half = bins.sumOf { histogram[it].toLong() } / 2
            var sum = 0L
            var cut = 1
            while (cut < bins.size - 1) {
                sum += histogram[bins[cut - 1]]
                if (sum >= half) break
                cut++
            }
            boxes[boxes.indexOf(best)] = Box(bins.subList(0, cut).toIntArray(), histogram)
            boxes.add(Box(bins.subList(cut, bins.size).toIntArray(), histogram))
        }
        val table = ByteArray(768)
        val indexOf = IntArray(32768)
        for ((i, box) in boxes.withIndex()) {
            val total = DoubleArray(4)
            for (k in box.bins) {
                for (axis in 0..2) total[axis] += histogram[k].toDouble() * (channel(k, axis) * 255 / 31)
                total[3] += histogram[k].toDouble()
                indexOf[k] = i
            }
            for (axis in 0..2) table[i * 3 + axis] = (total[axis] / total[3] + 0.5).toInt().toByte()
        }
        out.write(table)
        val indices = ByteArray(pixels.size) { indexOf[key(pixels[it])].toByte() }
        Lzw(out).encode(indices)
    }

    private class Box(val bins: IntArray, histogram: IntArray) {
        var axis = 0
        var score = 0L

        init {
            val count = bins.sumOf { histogram[it].toLong() }
            if (bins.size > 1) for (a in 0..2) {
                val range = bins.maxOf { channel(it, a) } - bins.minOf { channel(it, a) }
                if (range * count > score) {
                    score = range * count
                    axis = a
                }
            }
        }
    }

    /**
     * GIF LZW with 8-bit minimum code size, written in 255-byte sub-blocks.
     */
    private class Lzw(private val out: OutputStream) {
        private val block = ByteArray(256)
        private var blockSize = 0
        private var bitBuffer = 0
        private var bitCount = 0
        private var codeSize = 9
        private val keys = IntArray(HASH_SIZE)
        private val codes = IntArray(HASH_SIZE)

        fun encode(indices: ByteArray) {
            out.write(8)
            keys.fill(-1)
            emit(CLEAR)
            var next = FIRST
            var prefix = indices.firstOrNull()?.toInt()?.and(0xFF) ?: 0
            for (i in 1 until indices.size) {
                val k = indices[i].toInt() and 0xFF
                val key = (k shl 12) or prefix
                var slot = ((k shl 4) xor prefix) % HASH_SIZE
                while (keys[slot] != -1 && keys[slot] != key) slot = (slot + 1) % HASH_SIZE
                if (keys[slot] == key) {
                    prefix = codes[slot]
                    continue
                }
                emit(prefix)
                if (next < 4096) {
                    keys[slot] = key
                    codes[slot] = next++
                    if (next > 1 shl codeSize) codeSize++
                } else {
                    emit(CLEAR)
                    keys.fill(-1)
                    codeSize = 9
                    next = FIRST
                }
                prefix = k
            }
            emit(prefix)
            // the reader adds one more entry on this code before it reads the end code
            if (next < 4096 && next + 1 > 1 shl codeSize) codeSize++
            emit(CLEAR + 1)
            if (bitCount > 0) byte(bitBuffer and 0xFF)
            if (blockSize > 0) flush()
            out.write(0)
        }

        private fun emit(code: Int) {
            bitBuffer = bitBuffer or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                byte(bitBuffer and 0xFF)
                bitBuffer = bitBuffer ushr 8
                bitCount -= 8
            }
        }

        private fun byte(b: Int) {
            block[blockSize++] = b.toByte()
            if (blockSize == 255) flush()
        }

        private fun flush() {
            out.write(blockSize)
            out.write(block, 0, blockSize)
            blockSize = 0
        }

        companion object {
            const val CLEAR = 256
            const val FIRST = 258
            const val HASH_SIZE = 8191
        }
    }
}
