/*
 * Holds one complex value and derives its modulus, squared modulus and argument from the two
 * parts. divComplex multiplies a by the conjugate of b and divides by the squared modulus of b.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

/**
 * 复数: a calibration value, real part I and imaginary part Q.
 */
public class Complex {

  private double real;
  private double imaginary;

  public Complex(double real, double imaginary) {
    this.real = real;
    this.imaginary = imaginary;
  }

  public double getRealPart() {
    return real;
  }

  public double getImaginPart() {
    return imaginary;
  }

  //模
  public double abs() {
    return Math.hypot(real, imaginary);
  }

  //模的平方
  public double ABS2() {
    return real * real + imaginary * imaginary;
  }

  //幅角, 弧度
  public double angle() {
    return Math.atan2(imaginary, real);
  }

  //a / b
  public static Complex divComplex(Complex a, Complex b) {
    // d is the squared modulus of b. Example: (1+2i)/(1+1i) gives d=2, real (1+2)/2=1.5 and
    // imaginary (2-1)/2=0.5. A zero b makes both parts 0/0, which is NaN.
    double d = b.real * b.real + b.imaginary * b.imaginary;
    return new Complex((a.real * b.real + a.imaginary * b.imaginary) / d,
                       (a.imaginary * b.real - a.real * b.imaginary) / d);
  }
}
