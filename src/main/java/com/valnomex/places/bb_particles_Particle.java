package com.valnomex.places;

// One particle of an Emitter: a sprite with its velocity, spin, fade and the life it has left.
class bb_particles_Particle extends bb_sprite_Sprite{
	float f_vx=0.0f;
	float f_vy=0.0f;
	float f_spin=0.0f;
	float f_fade=0.0f;
	float f_life=0.0f;

	public bb_particles_Particle g_new(bb_graphics_Image t_image){
		super.g_new(t_image);
		return this;
	}
}
