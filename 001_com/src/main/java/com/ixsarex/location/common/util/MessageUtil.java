/*
 * Writes an unsigned long into a fixed-width, big-endian field of a byte array, right-aligned and
 * zero-padded. long2bytes splits the value into its minimal base-256 digits. The two byte helpers
 * map between signed Java bytes and the range 0..255.
 */
package com.ixsarex.location.common.util;

import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * 
 * 功能描述：一个包含基本的Message通用帮助方法的类
 */
public class MessageUtil
{
	/**
	 * 描述：对无符号数据进行编码
	 * @param value 原始数据
	 * @param buf 要存放的字节缓冲区
	 * @param offset 起始位置
	 * @param length 要处理的区间长度
	 * @throws EncodeException 如果指定的length长度区间不能容纳被转换的字节数组，将抛出EncoeExceptiion 
	 */
	public static void encodeUnsignedLong2Bytes(long value, byte[] buf, int offset, int length)
			throws EncodeException
	{
		// 将数据转换为字节数据
		byte[] tmpBuf = long2bytes(value);
		// Throws before buf is touched when the value needs more bytes than the field holds; 65536
		// needs 3 bytes, so length 2 fails.
		if (tmpBuf.length > length)
		{
			throw new EncodeException();
		}

		// 首先将指定位置的内容设置为0
		for (int i = offset; i < offset + length; i++)
		{
			// Zeroing the whole field first makes the unused high bytes act as leading-zero
			// padding.
			buf[i] = 0;
		}

		// 在指定位置放置数据
		for (int i = tmpBuf.length; i > 0; i--)
		{
			// Copies from the last byte backward so the value ends at offset+length-1. For 300
			// ({1,44}) with length 4: buf[offset+3]=44, buf[offset+2]=1, and bytes 0..1 stay 0.
			buf[offset + length - (tmpBuf.length - i + 1)] = tmpBuf[i - 1];
		}
	}

	/**
	 * 将一个无符号长整数转换为字节数组
	 * 
	 * @param data
	 * @return
	 */
	private static byte[] long2bytes(final long data)
	{
		// Counts base-256 digits; i ends one past the count. For 300: 300/256=1 gives i=2, then
		// 1/256=0 gives i=3, so 2 bytes. Zero still gives 1 byte.
		int i = 1;
		long tmp = data;
		while (true)
		{
			tmp = tmp / 256;
			i = i + 1;
			if (tmp == 0)
			{
				break;
			}
		}

		byte[] result = new byte[i - 1];
		for (int j = 0; j < i - 1; j++)
		{
			long remainder = data;
			long sum = 0;
			for (int n = 0; n < j; n++)
			{
				sum += (unsignedbyte2int(result[n]) * Math.pow(256, i - n - 2));
			}
			// Each byte is what remains after subtracting the higher bytes already found, divided
			// by the weight of its position. For 300: j=0 gives 300/256 truncated to 1; j=1 gives
			// (300-256)/1=44.
			result[j] = int2unsignedbyte((int) (long) ((remainder - sum) / Math.pow(256, i - j - 2)));
		}
		return result;
	}

	/**
	 * 将字节转化为无符号整型
	 * 
	 * @param obyte
	 * @return
	 */
	private static int unsignedbyte2int(byte obyte)
	{
		if (obyte <= 127 && obyte >= 0)
		{
			return obyte;
		}
		else
		{
			// Maps -128..-1 to 128..255, so byte -1 becomes 255.
			return 256 + obyte;
		}
	}

	/**
	 * 将整型转化为无符号字节
	 * 
	 * @param oint
	 * @return
	 */
	private static byte int2unsignedbyte(int oint)
	{
		byte result = 0;
		if (oint <= 127 && oint >= 0)
		{
			result = (byte) oint;
		}
		else if (oint > 127 && oint <= 255)
		{
			// Maps 128..255 to -128..-1. Values outside 0..255 fall through and yield 0.
			result = (byte) (oint - 256);
		}

		return result;
	}
}
