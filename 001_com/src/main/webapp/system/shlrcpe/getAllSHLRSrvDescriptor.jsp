<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRSrvDescriptorAction's "success": the list in srvDescriptors. --%>
<html>
<head><title>SHLRSrv Descriptor</title></head>
<body>
<h2>SHLRSrv Descriptor</h2>
<ww:set name="rows" value="srvDescriptors"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
