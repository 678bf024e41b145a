/*
 * Converts between Swing image icons and JPEG bytes held in memory. imageToByte paints an icon
 * onto a BufferedImage and encodes it, and byteToImage decodes bytes with ImageIO back into an
 * icon. Both return null when encoding or decoding fails. main runs a round trip through a file
 * and shows the result in a frame.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class ImageUtil
{

    /**
     * The icon is painted at its own size onto an opaque RGB image over white, so transparent
     * pixels come out white, and is then written as JPEG. A zero-size icon makes the BufferedImage
     * constructor throw, and the method returns null.
     */
    public static byte[] imageToByte(ImageIcon imageIcon)
    {
        byte[] b=null;
        try
        {
            ByteArrayOutputStream bos=new ByteArrayOutputStream();
            ImageIO.createImageOutputStream(bos);

            BufferedImage image = new BufferedImage(imageIcon.getIconWidth(),
                                                    imageIcon.getIconHeight(),
                                                    BufferedImage.TYPE_INT_BGR);
                                                    Graphics2D bGr = image.createGraphics();
            bGr.drawImage(imageIcon.getImage(), 0, 0, imageIcon.getIconWidth(), imageIcon.getIconHeight(), Color.white, null);

            ImageIO.write(image, "JPEG", bos);
            bos.flush();
            b=bos.toByteArray();
            return b;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return b;
    }

/**
 * Returns null when decoding fails. A null array throws from the ByteArrayInputStream constructor,
 * which runs before the try.
 */
public static ImageIcon byteToImage(byte[] b)
{
    ImageIcon imageIcon=null;
    ByteArrayInputStream bis=new ByteArrayInputStream(b);
    try
    {
        BufferedImage image = ImageIO.read(bis);
        imageIcon = new ImageIcon(image);
    }
    catch (Exception e)
    {
    }
    return imageIcon;
}

    public static void main(String[] args)
    {
        System.out.println(Integer.parseInt("-1234"));
        System.out.println(Double.MIN_VALUE);
        try
        {
            new MediaTracker(new JLabel());

            Image image=Toolkit.getDefaultToolkit().createImage("f:\\aa9.jpg");

            byte[] b=imageToByte(new ImageIcon(image));
            System.out.println(b.length/1024);



            FileOutputStream fop=new FileOutputStream("f:\\test.bin");
            fop.write(b);
            fop.flush();
            fop.close();


            FileInputStream fip=new FileInputStream("f:\\test.bin");
            byte[] b2=new byte[8*1024*1024];
            int size=0;
            System.out.println(b2.length);
            // The file is read into an 8 MiB buffer, first up to 100 bytes and then up to 1024 at
            // a time, with size tracking how far the buffer is filled.
            int len=fip.read(b2,size,100);
            while(len!=-1)
            {
                size+=len;
                len=fip.read(b2,size,1024);
            }

            ImageIcon icon=byteToImage(b2);



            JFrame jf=new JFrame();
            JLabel label=new JLabel(icon);
            jf.getContentPane().add(label);
            jf.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
