/*
 * Client-side proxy for the remote CpeManager interface, carrying CPE record, service-description
 * and UT-service operations. Each synchronous method first checks whether the target object is
 * local. If it is not, the method marshals its arguments in declaration order into a request,
 * invokes it and decodes the reply, and it retries from scratch whenever the ORB signals a
 * remarshal. If the target is local, the method fetches the servant through `_servant_preinvoke`
 * and calls it directly, pairing that with `_servant_postinvoke`. The `sendc_` methods marshal the
 * same requests but pass them, together with a handler, to the JacORB delegate, so they return no
 * value.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEDataHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPListHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescListHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeExceptionHelper;

import org.jacorb.orb.Delegate;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the standard `ObjectImpl` so that `_request`, `_invoke`, `_releaseReply` and the servant
 * pre/post-invoke hooks come from the ORB delegate behind this reference. The class itself holds
 * only the repository id and the operations class.
 */
public class _CpeManagerStub extends ObjectImpl
        implements CpeManager
{

    /**
     * Single repository id that the ORB compares when narrowing or type-checking this reference;
     * it must match the id the server registers for the interface.
     */
    private String[] ids = {"IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager:1.0"};

    /**
     * Returns the field array itself, so every caller receives the same instance.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to every `_servant_preinvoke` call as the type the local servant must implement; the
     * servant is then cast to this interface before the direct call.
     */
    public final static Class _opsClass = CpeManagerOperations.class;

    /**
     * Fetches one CPE record. On the remote path the two strings are sent in order (CPEInfo, then
     * key), and the reply is decoded as a whole `CPEData` structure by its helper.
     */
    public CPEData getCPE(java.lang.String CPEInfo, java.lang.String key)
            throws cpeException
    {
        // `_is_local()` is checked again on every pass. After a remarshal, a reference that has
        // become local drops out of the loop and is served directly below.
        while (! this._is_local())
        {
            // Starts as null so that the finally block can release it even if marshalling or
            // `_invoke` fails before any reply stream exists.
            InputStream _is = null;
            try
            {
                // The second argument `true` marks the request as expecting a reply; without it
                // `_invoke` would not wait for a result to decode.
                OutputStream _os = _request("getCPE",true);
                // Arguments are written in the operation's parameter order. The server reads them
                // positionally, so swapping two writes would silently exchange their values.
                _os.write_string( CPEInfo );
                _os.write_string( key );
                // Blocks until the reply arrives. A user exception comes back as
                // `ApplicationException`, and a location forward comes back as
                // `RemarshalException`.
                _is = _invoke(_os);
                // Reads the reply with the same layout the server used to write `CPEData`; a
                // structure mismatch would misread every field after the first difference.
                return(CPEDataHelper.read(_is));
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                // The exception's repository id is the only way to tell which declared user
                // exception the server raised before its body is decoded.
                String _id = _ax.getId();
                // Only `cpeException` is declared for this operation, so that id is decoded from
                // the exception's stream and rethrown as the typed exception. Any other id ends
                // the call with a `RuntimeException` that names the id.
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                // Runs on return, on a thrown exception and on a remarshal retry, so each attempt
                // gives its reply stream back before the next request is built.
                _releaseReply(_is);
            }
        }
        // Reached only when the reference is local. The ORB returns the servant wrapper, which
        // must later be passed to `_servant_postinvoke`.
        ServantObject _so = _servant_preinvoke("getCPE",_opsClass);
        // A null result means the ORB cannot serve this call in-process, and the call fails with a
        // CORBA system exception instead of falling back to remote.
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            // The servant is called with the caller's own argument objects, with no marshalling in
            // between.
            return(_localServant.getCPE(CPEInfo,key));
        }
        finally
        {
            // Pairs with the pre-invoke above and runs even when the servant throws
            // `cpeException`.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same remote and local flow as `getCPE`; the two strings go in the order pk_resource,
     * devIndex.
     */
    public boolean suspendCpe(java.lang.String pk_resource, java.lang.String devIndex)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("suspendCpe",true);
                _os.write_string( pk_resource );
                _os.write_string( devIndex );
                _is = _invoke(_os);
                // The reply carries a single boolean result, read directly from the stream with no
                // helper.
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("suspendCpe",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.suspendCpe(pk_resource,devIndex));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends 12 values: 11 strings from pk_resource through rcvSd, followed by the FixIPData
     * sequence. The server must read them in exactly this order.
     */
    public boolean setService(java.lang.String pk_resource, java.lang.String subnetType, java.lang.String startIP, java.lang.String endIP, java.lang.String mask, java.lang.String mbg, java.lang.String minIP, java.lang.String maxIP, java.lang.String static_sd, java.lang.String txSd, java.lang.String rcvSd, FixIPData[] fixedData)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("setService",true);
                _os.write_string( pk_resource );
                _os.write_string( subnetType );
                _os.write_string( startIP );
                _os.write_string( endIP );
                _os.write_string( mask );
                _os.write_string( mbg );
                _os.write_string( minIP );
                _os.write_string( maxIP );
                _os.write_string( static_sd );
                _os.write_string( txSd );
                _os.write_string( rcvSd );
                // The array is written as an IDL sequence by `FixIPListHelper`, which places it
                // after all 11 strings in the request body.
                FixIPListHelper.write( _os, fixedData );
                _is = _invoke(_os);
                // The boolean result is the only value in the reply.
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setService",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            // The local path passes the same 12 arguments, and the same array reference, straight
            // to the servant.
            return(_localServant.setService(pk_resource,subnetType,startIP,endIP,mask,mbg,minIP,maxIP,static_sd,txSd,rcvSd,fixedData));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Takes a single string and returns an array of `ServiceDesc` decoded as a sequence from the
     * reply.
     */
    public ServiceDesc[] getServiceDescList(java.lang.String gt)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getServiceDescList",true);
                _os.write_string( gt );
                _is = _invoke(_os);
                // `ServiceDescListHelper` reads the sequence length first and then that many
                // `ServiceDesc` structures; a length of zero yields an empty array.
                return( ServiceDescListHelper.read(_is) );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getServiceDescList",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.getServiceDescList(gt));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Uses the same two-string request shape as `suspendCpe`, but with gt as the first value,
     * followed by devIndex.
     */
    public boolean addCpe(java.lang.String gt, java.lang.String devIndex)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addCpe",true);
                _os.write_string( gt );
                _os.write_string( devIndex );
                _is = _invoke(_os);
                // A user exception raised by the server never reaches this line; it arrives
                // through the `ApplicationException` branch below.
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addCpe",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.addCpe(gt,devIndex));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends nine strings in the order pk_resource, devIndex, pkServiceDesc, psDescZh, psDescEn,
     * sdClass, extPolicyId, priority, userId, then reads a boolean reply.
     */
    public boolean setSd(java.lang.String pk_resource, java.lang.String devIndex, java.lang.String pkServiceDesc, java.lang.String psDescZh, java.lang.String psDescEn, java.lang.String sdClass, java.lang.String extPolicyId, java.lang.String priority, java.lang.String userId)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                // Uses the operation name `setSd`. The name string must match the server's
                // operation name exactly, or the server cannot dispatch the request.
                OutputStream _os = _request("setSd",true);
                _os.write_string( pk_resource );
                _os.write_string( devIndex );
                _os.write_string( pkServiceDesc );
                _os.write_string( psDescZh );
                _os.write_string( psDescEn );
                _os.write_string( sdClass );
                _os.write_string( extPolicyId );
                _os.write_string( priority );
                _os.write_string( userId );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setSd",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            // The local call keeps the same nine-argument order as the marshalled form, so both
            // paths reach the servant with identical parameters.
            return(_localServant.setSd(pk_resource,devIndex,pkServiceDesc,psDescZh,psDescEn,sdClass,extPolicyId,priority,userId));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-string, boolean-reply flow as `suspendCpe`, sent under the operation name
     * `continueCpe`.
     */
    public boolean continueCpe(java.lang.String rid, java.lang.String devIndex)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("continueCpe",true);
                _os.write_string( rid );
                _os.write_string( devIndex );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("continueCpe",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.continueCpe(rid,devIndex));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-string, boolean-reply flow; a RemarshalException makes the loop rebuild and resend
     * the whole request.
     */
    public boolean deleteCpe(java.lang.String pk_resource, java.lang.String devIndex)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("deleteCpe",true);
                _os.write_string( pk_resource );
                _os.write_string( devIndex );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                // Exception handling is identical across the synchronous methods, because
                // `cpeException` is the single user exception each one declares.
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("deleteCpe",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.deleteCpe(pk_resource,devIndex));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The only synchronous method here whose reply is a plain string; it is read with
     * `read_string` rather than a helper.
     */
    public java.lang.String getUtService(java.lang.String rid, java.lang.String polId)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getUtService",true);
                _os.write_string( rid );
                _os.write_string( polId );
                _is = _invoke(_os);
                // The reply string is returned as read, without further checks on its content.
                return( _is.read_string() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getUtService",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.getUtService(rid,polId));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends three strings (rid, polId, utId) and returns the boolean from the reply.
     */
    public boolean setUtService(java.lang.String rid, java.lang.String polId, java.lang.String utId)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("setUtService",true);
                _os.write_string( rid );
                _os.write_string( polId );
                _os.write_string( utId );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setUtService",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.setUtService(rid,polId,utId));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns one `ServiceDesc` structure, decoded with the same helper that `setServicedesc` uses
     * to encode it.
     */
    public ServiceDesc getServicedesc(java.lang.String rid, java.lang.String polId)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getServicedesc",true);
                _os.write_string( rid );
                _os.write_string( polId );
                _is = _invoke(_os);
                // A single structure is read here, not a sequence, unlike the list read in
                // `getServiceDescList`.
                return( ServiceDescHelper.read(_is) );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getServicedesc",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.getServicedesc(rid,polId));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes CPEInfo as a string and then the whole `CPEData` structure. This is the encoding
     * counterpart of the decode done by `getCPE`.
     */
    public boolean setCpe(java.lang.String CPEInfo, CPEData cpeData)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("setCpe",true);
                _os.write_string( CPEInfo );
                // `CPEDataHelper.write` must emit fields in the order that `CPEDataHelper.read`
                // expects on the server side.
                CPEDataHelper.write( _os, cpeData );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setCpe",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.setCpe(CPEInfo,cpeData));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes the CpeId string followed by a full `ServiceDesc` structure and reads back a boolean.
     */
    public boolean setServicedesc(java.lang.String CpeId, ServiceDesc sd)
            throws cpeException
    {
        while (! this._is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("setServicedesc",true);
                _os.write_string( CpeId );
                // Uses the same helper as `getServicedesc`, so a structure read by one call can be
                // sent back unchanged by this one.
                ServiceDescHelper.write( _os, sd );
                _is = _invoke(_os);
                return( _is.read_boolean() );
            }
            catch(RemarshalException _rx )
            {
            }
            catch( ApplicationException _ax )
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0"))
                    throw(cpeExceptionHelper.read(_ax.getInputStream()));
                else
                    throw new RuntimeException( "Unexpected exception "+ _id );
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("setServicedesc",_opsClass);
        if( _so == null )
            throw new UNKNOWN( "local invocations not supported!" );
        CpeManagerOperations _localServant = (CpeManagerOperations)_so.servant;

        try
        {
            return(_localServant.setServicedesc(CpeId,sd));
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_getCPE(AMI_CpeManagerHandler _ami_cb, java.lang.String CPEInfo, java.lang.String key)
    {
        // The loop repeats until one `invoke` on the delegate returns normally; there is no
        // local-servant branch, so this call always builds a request.
        boolean has_unknown_exc = true;
        // Each pass builds a fresh request, because the output stream of a failed attempt is not
        // reused.
        do
        {
            try
            {
                // The same operation name and argument order as the synchronous `getCPE`, so the
                // server handles both forms alike.
                OutputStream _output = _request("getCPE",true);
                _output.write_string( CPEInfo );
                _output.write_string( key );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                // Set only after the delegate accepted the request. A RemarshalException or
                // ApplicationException skips this line, so the empty catches below lead to another
                // pass.
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_suspendCpe(AMI_CpeManagerHandler _ami_cb, java.lang.String pk_resource, java.lang.String devIndex)
    {
        // Asynchronous form of `suspendCpe`; the outcome goes to `_ami_cb` and nothing is returned
        // to the caller.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                // Marshals exactly as the synchronous method does (pk_resource, then devIndex),
                // but the reply is not read here.
                OutputStream _output = _request("suspendCpe",true);
                _output.write_string( pk_resource );
                _output.write_string( devIndex );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                // Exits the retry loop once the delegate has taken the request together with the
                // handler.
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_setService(AMI_CpeManagerHandler _ami_cb, java.lang.String pk_resource, java.lang.String subnetType, java.lang.String startIP, java.lang.String endIP, java.lang.String mask, java.lang.String mbg, java.lang.String minIP, java.lang.String maxIP, java.lang.String static_sd, java.lang.String txSd, java.lang.String rcvSd, FixIPData[] fixedData)
    {
        // Asynchronous `setService`. The same 11 strings and the FixIPData sequence are written in
        // the same order as the synchronous version.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("setService",true);
                _output.write_string( pk_resource );
                _output.write_string( subnetType );
                _output.write_string( startIP );
                _output.write_string( endIP );
                _output.write_string( mask );
                _output.write_string( mbg );
                _output.write_string( minIP );
                _output.write_string( maxIP );
                _output.write_string( static_sd );
                _output.write_string( txSd );
                _output.write_string( rcvSd );
                // The sequence is written last, just before the request is handed to the delegate
                // together with the handler.
                FixIPListHelper.write( _output, fixedData );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_getServiceDescList(AMI_CpeManagerHandler _ami_cb, java.lang.String gt)
    {
        // Asynchronous `getServiceDescList`; the decoded list is left to the handler rather than
        // returned.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("getServiceDescList",true);
                _output.write_string( gt );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_addCpe(AMI_CpeManagerHandler _ami_cb, java.lang.String gt, java.lang.String devIndex)
    {
        // Asynchronous `addCpe`; any exception other than the two caught ones leaves the loop and
        // reaches the caller.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("addCpe",true);
                _output.write_string( gt );
                _output.write_string( devIndex );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_setSd(AMI_CpeManagerHandler _ami_cb, java.lang.String pk_resource, java.lang.String devIndex, java.lang.String pkServiceDesc, java.lang.String psDescZh, java.lang.String psDescEn, java.lang.String sdClass, java.lang.String extPolicyId, java.lang.String priority, java.lang.String userId)
    {
        // Asynchronous `setSd`, sending the nine strings in the same order as the synchronous
        // method.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("setSd",true);
                _output.write_string( pk_resource );
                _output.write_string( devIndex );
                _output.write_string( pkServiceDesc );
                _output.write_string( psDescZh );
                _output.write_string( psDescEn );
                _output.write_string( sdClass );
                _output.write_string( extPolicyId );
                _output.write_string( priority );
                _output.write_string( userId );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                // Reached only if `invoke` returned, which ends the loop after this first
                // successful send.
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_continueCpe(AMI_CpeManagerHandler _ami_cb, java.lang.String rid, java.lang.String devIndex)
    {
        // Asynchronous `continueCpe`, with a request body of rid followed by devIndex.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("continueCpe",true);
                _output.write_string( rid );
                _output.write_string( devIndex );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_deleteCpe(AMI_CpeManagerHandler _ami_cb, java.lang.String pk_resource, java.lang.String devIndex)
    {
        // Asynchronous `deleteCpe`, with a request body of pk_resource followed by devIndex.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("deleteCpe",true);
                _output.write_string( pk_resource );
                _output.write_string( devIndex );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_getUtService(AMI_CpeManagerHandler _ami_cb, java.lang.String rid, java.lang.String polId)
    {
        // Asynchronous `getUtService`; the string result reaches the handler instead of the
        // caller.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("getUtService",true);
                _output.write_string( rid );
                _output.write_string( polId );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_setUtService(AMI_CpeManagerHandler _ami_cb, java.lang.String rid, java.lang.String polId, java.lang.String utId)
    {
        // Asynchronous `setUtService`, sending three strings in the order rid, polId, utId.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("setUtService",true);
                _output.write_string( rid );
                _output.write_string( polId );
                _output.write_string( utId );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_getServicedesc(AMI_CpeManagerHandler _ami_cb, java.lang.String rid, java.lang.String polId)
    {
        // Asynchronous `getServicedesc`; the request layout is identical to that of the
        // synchronous call.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("getServicedesc",true);
                _output.write_string( rid );
                _output.write_string( polId );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_setCpe(AMI_CpeManagerHandler _ami_cb, java.lang.String CPEInfo, CPEData cpeData)
    {
        // Asynchronous `setCpe`. The structure is encoded with the same helper as the synchronous
        // form, after the CPEInfo string.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("setCpe",true);
                _output.write_string( CPEInfo );
                CPEDataHelper.write( _output, cpeData );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

    /**
     * This method is used for AMI Stub invocations
     */
    public void sendc_setServicedesc(AMI_CpeManagerHandler _ami_cb, java.lang.String CpeId, ServiceDesc sd)
    {
        // Asynchronous `setServicedesc`. The CpeId string is followed by the `ServiceDesc`
        // structure, and the result goes to `_ami_cb`.
        boolean has_unknown_exc = true;
        do
        {
            try
            {
                OutputStream _output = _request("setServicedesc",true);
                _output.write_string( CpeId );
                ServiceDescHelper.write( _output, sd );
                ((Delegate)this._get_delegate()).invoke(this,_output,_ami_cb);
                has_unknown_exc = false;
            }
            catch(RemarshalException re)
            {
            }
            catch(ApplicationException re)
            {
            }
        }
        while( has_unknown_exc );
    }

}
