/*
 * m_update runs every frame. While emitting, it adds the varied emission rate times the elapsed
 * seconds and emits one particle per whole unit, and stops once f_maxEmittedParticles have come
 * out. It then ages, grows, moves, spins and fades each visible particle. Particles are children
 * kept in a pool: m_emit reuses hidden ones and creates a new one only when none is free, and
 * m_cacheParticles can fill the pool ahead of time.
 */
package com.valnomex.places;

// A node that emits particles of its images (one of them at random) in bursts: each particle flies off at an
// angle and speed, turns, grows or shrinks, fades and dies after its lifespan.
class bb_particles_Emitter extends bb_node2d_Node2d{
	bb_graphics_Image[] f_images=new bb_graphics_Image[0];
	boolean f_emitting=false;
	int f_emittedParticleCount=0;
	int f_maxEmittedParticles=0;
	float f_emissionAngleVar=0.0f;
	float f_particleAngleVar=0.0f;
	float f_size=0.0f;
	float f_sizeVar=0.0f;
	float f_fadeRate=0.0f;
	float f_fadeRateVar=0.0f;
	float f_emissionRate=0.0f;
	float f_emissionRateVar=0.0f;
	float f_speed=0.0f;
	float f_speedVar=0.0f;
	float f_angularVelocity=0.0f;
	float f_angularVelocityVar=0.0f;
	float f_growthRate=0.0f;
	float f_lifespan=0.0f;
	float f_lifespanVar=0.0f;
	float f_toEmit=0.0f;
	java.util.ArrayList<bb_particles_Particle> f_particles=new java.util.ArrayList<bb_particles_Particle>();

	public bb_particles_Emitter g_new(bb_graphics_Image t_image,bb_graphics_Image t_image2,bb_graphics_Image t_image3){
		super.g_new();
		java.util.ArrayList<bb_graphics_Image> t_images=new java.util.ArrayList<bb_graphics_Image>();
		for(bb_graphics_Image t_img : new bb_graphics_Image[]{t_image,t_image2,t_image3}){
			if(t_img!=null){
				t_images.add(t_img);
			}
		}
		// Null images are dropped, and m_newParticle picks among the images that are left.
		f_images=t_images.toArray(f_images);
		return this;
	}

	public void m_setParticleSize(float t_size,float t_var){
		f_size=t_size;
		f_sizeVar=t_var;
	}
	// alpha a second
	public void m_setFadeRate(float t_rate,float t_var){
		f_fadeRate=t_rate;
		f_fadeRateVar=t_var;
	}
	// particles a second
	public void m_setEmissionRate(float t_rate,float t_var){
		f_emissionRate=t_rate;
		f_emissionRateVar=t_var;
	}
	// pixels a second
	public void m_setParticleSpeed(float t_speed,float t_var){
		f_speed=t_speed;
		f_speedVar=t_var;
	}
	// degrees a second
	public void m_setParticleAngularVelocity(float t_velocity,float t_var){
		f_angularVelocity=t_velocity;
		f_angularVelocityVar=t_var;
	}
	// pixels a second
	public void m_setParticleGrowthRate2(float t_rate){
		f_growthRate=t_rate;
	}
	// seconds
	public void m_setParticleLifespan(float t_seconds,float t_var){
		f_lifespan=t_seconds;
		f_lifespanVar=t_var;
	}

	public void m_cacheParticles(int t_count){
		while(f_particles.size()<t_count){
			m_newParticle();
		}
	}

	public bb_particles_Particle m_newParticle(){
		bb_particles_Particle t_p=new bb_particles_Particle().g_new(f_images[(int)bb_random.bb_random_Rnd3((float)f_images.length)]);
		// A particle starts hidden, which is what marks it free for m_emit.
		t_p.m_visible2(false);
		m_addChild(t_p);
		f_particles.add(t_p);
		return t_p;
	}

	public float m_vary(float t_value,float t_var){
		// Adds a random offset to the value, drawn by Rnd2 between -var and var.
		return t_value+bb_random.bb_random_Rnd2(-t_var,t_var);
	}

	public void m_emit(){
		bb_particles_Particle t_p=null;
		for(bb_particles_Particle t_free : f_particles){
			if(!t_free.m_visible()){
				t_p=t_free;
				break;
			}
		}
		if(t_p==null){
			t_p=m_newParticle();
		}
		// The size varies by a fraction of itself: size 20 with sizeVar 0.5 gives 10 to 30, and
		// never below 1 pixel.
		float t_size=Math.max(1.0f,m_vary(f_size,f_sizeVar*f_size));
		// The height keeps the image's aspect ratio, so a 64×32 image at width 20 gets height 10.
		t_p.m_setSize(t_size,t_size*(float)t_p.f_image.m_Height()/(float)t_p.f_image.m_Width(),true,true);
		t_p.m_setPosition(0.0f,0.0f);
		t_p.m_setAngle(bb_random.bb_random_Rnd2(-f_particleAngleVar,f_particleAngleVar));
		t_p.m_setAlpha(1.0f,true);
		t_p.m_visible2(true);
		// The direction centres on 0 degrees, along +x in the emitter's space, and is spread by
		// the emission angle variation.
		double t_dir=Math.toRadians(m_vary(0.0f,f_emissionAngleVar));
		float t_speed=m_vary(f_speed,f_speedVar);
		t_p.f_vx=(float)Math.cos(t_dir)*t_speed;
		t_p.f_vy=(float)Math.sin(t_dir)*t_speed;
		t_p.f_spin=m_vary(f_angularVelocity,f_angularVelocityVar);
		t_p.f_fade=m_vary(f_fadeRate,f_fadeRateVar);
		t_p.f_life=m_vary(f_lifespan,f_lifespanVar);
		f_emittedParticleCount+=1;
	}

	public void m_update(int t_dt){
		float t_s=(float)t_dt/1000.0f;
		if(f_emitting){
			// Fractions carry over between frames. At 30 per second and 16 ms, each frame adds
			// 0.48, so a particle comes out every second or third frame.
			f_toEmit+=m_vary(f_emissionRate,f_emissionRateVar)*t_s;
			while(f_toEmit>=1.0f && f_emittedParticleCount<f_maxEmittedParticles){
				f_toEmit-=1.0f;
				m_emit();
			}
			// Reaching the cap turns emission off and drops the leftover fraction.
			if(f_emittedParticleCount>=f_maxEmittedParticles){
				f_emitting=false;
				f_toEmit=0.0f;
			}
		}
		for(bb_particles_Particle t_p : f_particles){
			if(t_p.m_visible()){
				t_p.f_life-=t_s;
				float t_size=t_p.m_width()+f_growthRate*t_s;
				// A particle dies when its life runs out or when growth would shrink it to
				// nothing; hiding it returns it to the pool.
				if(t_p.f_life<=0.0f || t_size<=0.0f){
					t_p.m_visible2(false);
					continue;
				}
				t_p.m_resizeBy2(t_size/t_p.m_width(),true,true);
				t_p.m_setPosition(t_p.m_x()+t_p.f_vx*t_s,t_p.m_y()+t_p.f_vy*t_s);
				t_p.m_setAngle(t_p.f_angle+t_p.f_spin*t_s);
				// The fade is applied per second, so a negative rate fades the particle out; alpha
				// is kept at 0 or above.
				t_p.m_setAlpha(Math.max(0.0f,t_p.m_alpha()+t_p.f_fade*t_s),true);
			}
		}
		// The base update then steps this emitter's actions and all its children.
		super.m_update(t_dt);
	}
}
