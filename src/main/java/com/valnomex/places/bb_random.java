/*
 * Linear congruential random floats drawn from one static seed that all callers share.
 */
package com.valnomex.places;

class bb_random
{
	static int bb_random_Seed;
	public static float bb_random_Rnd()
	{
		bb_random_Seed = bb_random_Seed * 1664525 + 1013904223;
		// Bits 8 to 31 of the seed give 0 to 16777215, so dividing by 2^24 yields a value in
		// [0,1).
		return (float)(bb_random_Seed >> 8 & 16777215) / 1.6777216E7F;
	}
	public static float bb_random_Rnd2( float t_low,float t_high )
	{
		return bb_random_Rnd3(t_high - t_low) + t_low;
	}
	public static float bb_random_Rnd3( float t_range )
	{
		return bb_random_Rnd() * t_range;
	}
}
